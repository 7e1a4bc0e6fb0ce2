// Stand-in for the game's net.minecraft.util.MovingObjectPosition, written from the mod's callers; not the game's code.
package net.minecraft.util;

public class MovingObjectPosition {
	public enum MovingObjectType { MISS, BLOCK, ENTITY }

	public MovingObjectType field_72313_a;
	public final Vec3 hitVec;
	public final EnumFacing side;
	private final BlockPos pos;

	/** A block hit. */
	public MovingObjectPosition(Vec3 hitVec, EnumFacing side, BlockPos pos) {
		this.field_72313_a = MovingObjectType.BLOCK;
		this.hitVec = hitVec;
		this.side = side;
		this.pos = pos;
	}

	public BlockPos func_178782_a() {
		return pos;
	}
}
