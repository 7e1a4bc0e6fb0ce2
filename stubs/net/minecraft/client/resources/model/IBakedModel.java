// Stand-in for the game's net.minecraft.client.resources.model.IBakedModel, written from the mod's callers; not the game's code.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

@SuppressWarnings("rawtypes")
public interface IBakedModel {
	/** the geometry of one face */
	List func_177551_a(EnumFacing side);

	/** the general geometry */
	List func_177550_a();

	boolean func_177555_b();

	boolean func_177556_c();

	boolean func_177553_d();

	TextureAtlasSprite func_177554_e();

	ItemCameraTransforms func_177552_f();
}
