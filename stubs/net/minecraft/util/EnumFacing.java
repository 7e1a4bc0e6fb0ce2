// Stand-in for the game's net.minecraft.util.EnumFacing, written from the mod's callers; not the game's code.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private static final EnumFacing[] BY_QUARTER = { SOUTH, WEST, NORTH, EAST };
	public final int dx, dy, dz;

	EnumFacing(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	/** The horizontal index, 0 to 3 as in fromYaw; the vertical facings give -1. */
	public int func_176736_b() {
		return java.util.Arrays.asList(BY_QUARTER).indexOf(this);
	}

	/** The horizontal facing of that index. */
	public static EnumFacing func_176731_b(int index) {
		return BY_QUARTER[index & 3];
	}

	/** opposite */
	public EnumFacing func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	/** The horizontal facing a yaw looks along: 0 south (+z), 90 west, 180 north, 270 east. */
	public static EnumFacing fromYaw(double yaw) {
		return BY_QUARTER[(int) Math.floor(yaw / 90.0D + 0.5D) & 3];
	}

	public enum Plane {
		HORIZONTAL, VERTICAL;

		public EnumFacing[] facings() {
			return this == HORIZONTAL ? new EnumFacing[] { NORTH, SOUTH, WEST, EAST } : new EnumFacing[] { DOWN, UP };
		}
	}
}
