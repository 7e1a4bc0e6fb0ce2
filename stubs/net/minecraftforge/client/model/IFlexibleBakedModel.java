// Stand-in for Forge's net.minecraftforge.client.model.IFlexibleBakedModel, written from the mod's callers; not Forge's code.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.IBakedModel;

public interface IFlexibleBakedModel extends IBakedModel {
	VertexFormat getFormat();
}
