// Stand-in for the game's render manager (unnamed by the mod), written from the mod's callers; not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {
	private final RenderPlayer playerRenderer = new RenderPlayer();

	/** the renderer for the entity */
	public Render func_78713_a(Entity entity) {
		return playerRenderer;
	}
}
