// Stand-in for the game's net.minecraft.client.settings.KeyBinding, written from the mod's callers; not the game's code.
package net.minecraft.client.settings;

/** A named key; it counts presses, and func_151468_f takes one. */
public class KeyBinding {
	public final String description;
	public final int keyCode;
	public final String category;
	public int presses;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	/** whether it was pressed; takes one press */
	public boolean func_151468_f() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
