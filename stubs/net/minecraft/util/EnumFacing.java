// Stand-in for the game's net.minecraft.util.EnumFacing, written from the mod's callers; not the game's code.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public final int dx, dy, dz;

	EnumFacing(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	/** index */
	public int func_176736_b() {
		return ordinal();
	}

	/** opposite */
	public EnumFacing func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	/** The horizontal facing a yaw looks along: 0 south (+z), 90 west, 180 north, 270 east. */
	public static EnumFacing fromYaw(double yaw) {
		EnumFacing[] byQuarter = { SOUTH, WEST, NORTH, EAST };
		return byQuarter[(int) Math.floor(yaw / 90.0D + 0.5D) & 3];
	}

	public enum Plane {
		HORIZONTAL, VERTICAL;

		public EnumFacing[] facings() {
			return this == HORIZONTAL ? new EnumFacing[] { NORTH, SOUTH, WEST, EAST } : new EnumFacing[] { DOWN, UP };
		}
	}
}
