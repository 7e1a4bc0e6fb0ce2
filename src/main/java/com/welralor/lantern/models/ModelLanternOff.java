/*
 * Wraps the baked model for the lantern-off item and forwards most queries to it. handleItemState
 * returns the wrapper for any stack. handlePerspective pairs the wrapped model with the matrix the
 * wrapped model computes for the same view type. Both interface casts on the wrapped model in
 * handlePerspective throw ClassCastException if it lacks IFlexibleBakedModel or
 * IPerspectiveAwareModel.
 */
package com.welralor.lantern.models;

import java.util.List;

import javax.vecmath.Matrix4f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.model.IFlexibleBakedModel;
import net.minecraftforge.client.model.IPerspectiveAwareModel;
import net.minecraftforge.client.model.ISmartItemModel;

import org.apache.commons.lang3.tuple.Pair;

public class ModelLanternOff implements ISmartItemModel, IPerspectiveAwareModel{
    	
	/**
	 * Keeps the model to forward to and the client instance. A null model is accepted here and
	 * only fails on a later forwarded call.
	 */
	public ModelLanternOff(IBakedModel LanternOff) {
		this.LanternOff = LanternOff;

		this.mc = Minecraft.func_71410_x();
	}
	
	public IBakedModel LanternOff;
	public Minecraft mc;

	/**
	 * Static key: location "Lantern:LanternOff", variant "inventory".
	 */
	public static final ModelResourceLocation modelLanternOff = new ModelResourceLocation("Lantern:LanternOff", "inventory");

	

	@Override
	public IBakedModel handleItemState(ItemStack stack){
		return this;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List func_177551_a(EnumFacing side) {
		return LanternOff.func_177551_a(side);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List func_177550_a() {
		return LanternOff.func_177550_a();
	}

	@Override
	public boolean func_177555_b() {
		return LanternOff.func_177555_b();
	}

	@Override
	public boolean func_177556_c() {
		return LanternOff.func_177556_c();
	}

	/**
	 * Unlike the forwarding getters, this one and the next two return constants (false, null,
	 * null).
	 */
	@Override
	public boolean func_177553_d() {
		return false;
	}

	@Override
	public TextureAtlasSprite func_177554_e() {
		return null;
	}

	@Override
	public VertexFormat getFormat() {
		return null;
	}

	@Override
	@Deprecated
	public ItemCameraTransforms func_177552_f() {
		return LanternOff.func_177552_f();
	}

	@Override
	public Pair<? extends IFlexibleBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType) {
		// Each case, default included, returns the wrapped model together with the right half of
		// the wrapped model's handlePerspective result for the same type. FIRST_PERSON first makes
		// a GlStateManager call before that lookup.
		switch(cameraTransformType){
		case FIRST_PERSON:
			// Moves the model far out of view in first person
			GlStateManager.func_179109_b(0.0F, -999.0F, 0.0F);
			return Pair.of((IFlexibleBakedModel)LanternOff, ((IPerspectiveAwareModel) LanternOff).handlePerspective(cameraTransformType).getRight());
		case THIRD_PERSON:
			return Pair.of((IFlexibleBakedModel)LanternOff, ((IPerspectiveAwareModel) LanternOff).handlePerspective(cameraTransformType).getRight());

		case FIXED:
			return Pair.of((IFlexibleBakedModel)LanternOff, ((IPerspectiveAwareModel) LanternOff).handlePerspective(cameraTransformType).getRight());

		case GROUND:
			return Pair.of((IFlexibleBakedModel)LanternOff, ((IPerspectiveAwareModel) LanternOff).handlePerspective(cameraTransformType).getRight());

		case GUI:

			return Pair.of((IFlexibleBakedModel)LanternOff, ((IPerspectiveAwareModel) LanternOff).handlePerspective(cameraTransformType).getRight());
		case HEAD:
			return Pair.of((IFlexibleBakedModel)LanternOff, ((IPerspectiveAwareModel) LanternOff).handlePerspective(cameraTransformType).getRight());

		default:
			return Pair.of((IFlexibleBakedModel)LanternOff, ((IPerspectiveAwareModel) LanternOff).handlePerspective(cameraTransformType).getRight());

		}
	}

	
}
