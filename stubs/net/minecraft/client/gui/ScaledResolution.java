// Stand-in for the game's net.minecraft.client.gui.ScaledResolution, written from the mod's callers; not the game's code.
package net.minecraft.client.gui;

/** The scaled screen size. */
public class ScaledResolution {
	private final int width, height;

	public ScaledResolution(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}
}
