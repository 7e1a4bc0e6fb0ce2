// Stand-in for the game's player capabilities (unnamed by the mod), written from the mod's callers; not the game's code.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	/** creative mode */
	public boolean field_75098_d;
}
