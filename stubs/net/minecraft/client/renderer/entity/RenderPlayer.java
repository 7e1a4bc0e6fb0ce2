// Stand-in for the game's net.minecraft.client.renderer.entity.RenderPlayer, written from the mod's callers; not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.EntityPlayerSP;

public class RenderPlayer extends Render {
	/** Draws the first-person arm; nothing is drawn here. */
	public void func_177138_b(EntityPlayerSP player) {
	}
}
