// Stand-in for the game's net.minecraft.util.BlockPos, written from the mod's callers; not the game's code.
package net.minecraft.util;

public class BlockPos {
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }

	public BlockPos offset(EnumFacing facing) {
		return new BlockPos(x + facing.dx, y + facing.dy, z + facing.dz);
	}

	/** below */
	public BlockPos func_177977_b() { return offset(EnumFacing.DOWN); }
	/** above */
	public BlockPos func_177984_a() { return offset(EnumFacing.UP); }
	public BlockPos func_177974_f() { return offset(EnumFacing.EAST); }
	public BlockPos func_177976_e() { return offset(EnumFacing.WEST); }
	public BlockPos func_177968_d() { return offset(EnumFacing.SOUTH); }
	public BlockPos func_177978_c() { return offset(EnumFacing.NORTH); }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof BlockPos)) return false;
		BlockPos p = (BlockPos) o;
		return p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public String toString() {
		// The game's version prints like BlockPos{x=1, y=2, z=3}; this stub prints plain "1,2,3".
		return x + "," + y + "," + z;
	}
}
