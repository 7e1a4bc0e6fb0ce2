// Stand-in for the game's item renderer (unnamed by the mod), written from the mod's callers; not the game's code.
package net.minecraft.client.renderer;

public class RenderItem {
	private final ItemModelMesher mesher = new ItemModelMesher();

	public ItemModelMesher func_175037_a() {
		return mesher;
	}
}
