// Stand-in for the game's texture manager (unnamed by the mod), written from the mod's callers; not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** Binds the texture; nothing is drawn here. */
	public void func_110577_a(ResourceLocation texture) {
	}
}
