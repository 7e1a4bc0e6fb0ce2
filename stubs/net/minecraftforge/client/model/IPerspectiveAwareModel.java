// Stand-in for Forge's net.minecraftforge.client.model.IPerspectiveAwareModel, written from the mod's callers; not Forge's code.
package net.minecraftforge.client.model;

import javax.vecmath.Matrix4f;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;

import org.apache.commons.lang3.tuple.Pair;

public interface IPerspectiveAwareModel extends IFlexibleBakedModel {
	/** the model and matrix for that view */
	Pair<? extends IFlexibleBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType);
}
