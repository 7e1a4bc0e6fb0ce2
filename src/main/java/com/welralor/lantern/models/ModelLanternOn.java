/*
 * Wraps the lantern-on item's baked model: handleItemState returns the wrapper, and most getters
 * forward to the wrapped model. handlePerspective pairs the wrapped model with that model's own
 * matrix for the requested view. The FIRST_PERSON case first calls renderFirstPersonArm. That
 * method passes the local player to its RenderPlayer between a func_179094_E/func_179121_F pair.
 * It repeats the pass when the held item equals the item that Item.func_150898_a returns for
 * Lantern.LanternOff. Because this happens inside handlePerspective, it runs on each first-person
 * query.
 */
package com.welralor.lantern.models;

import com.welralor.lantern.Lantern;

import java.util.List;

import javax.vecmath.Matrix4f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IFlexibleBakedModel;
import net.minecraftforge.client.model.IPerspectiveAwareModel;
import net.minecraftforge.client.model.ISmartItemModel;

import org.apache.commons.lang3.tuple.Pair;

public class ModelLanternOn implements ISmartItemModel, IPerspectiveAwareModel{

	/**
	 * Stores the model to forward to and the client instance, with no null check.
	 */
	public ModelLanternOn(IBakedModel LanternOn) {
		this.LanternOn = LanternOn;

		this.mc = Minecraft.func_71410_x();
	}

	public IBakedModel LanternOn;
	public Minecraft mc;

	/**
	 * Static key: location "Lantern:LanternOn" with the "inventory" variant.
	 */
	public static final ModelResourceLocation modelLanternOn = new ModelResourceLocation("Lantern:LanternOn", "inventory");

	@Override
	public IBakedModel handleItemState(ItemStack stack){
		return this;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List func_177551_a(EnumFacing side) {
		return LanternOn.func_177551_a(side);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List func_177550_a() {
		return LanternOn.func_177550_a();
	}

	@Override
	public boolean func_177555_b() {
		return LanternOn.func_177555_b();
	}

	@Override
	public boolean func_177556_c() {
		return LanternOn.func_177556_c();
	}

	/**
	 * Three getters return constants (false, null, null) instead of forwarding to LanternOn.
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
		return LanternOn.func_177552_f();
	}


	@Override
	public Pair<? extends IFlexibleBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType) {
		// Every case returns (LanternOn, right half of LanternOn's own handlePerspective result
		// for the type). In FIRST_PERSON, renderFirstPersonArm runs before that lookup, so its
		// calls come first.
		switch(cameraTransformType){
		case FIRST_PERSON:
			renderFirstPersonArm();
			return Pair.of((IFlexibleBakedModel)LanternOn, ((IPerspectiveAwareModel) LanternOn).handlePerspective(cameraTransformType).getRight());
		case THIRD_PERSON:
			return Pair.of((IFlexibleBakedModel)LanternOn, ((IPerspectiveAwareModel) LanternOn).handlePerspective(cameraTransformType).getRight());

		case FIXED:
			return Pair.of((IFlexibleBakedModel)LanternOn, ((IPerspectiveAwareModel) LanternOn).handlePerspective(cameraTransformType).getRight());

		case GROUND:
			return Pair.of((IFlexibleBakedModel)LanternOn, ((IPerspectiveAwareModel) LanternOn).handlePerspective(cameraTransformType).getRight());

		case GUI:

			return Pair.of((IFlexibleBakedModel)LanternOn, ((IPerspectiveAwareModel) LanternOn).handlePerspective(cameraTransformType).getRight());
		case HEAD:
			return Pair.of((IFlexibleBakedModel)LanternOn, ((IPerspectiveAwareModel) LanternOn).handlePerspective(cameraTransformType).getRight());

		default:
			return Pair.of((IFlexibleBakedModel)LanternOn, ((IPerspectiveAwareModel) LanternOn).handlePerspective(cameraTransformType).getRight());

		}
	}

	//Render yourself in first person mode
	public void renderFirstPersonArm() {
		// This local mc shadows the field. The renderer cast on the next line throws
		// ClassCastException unless the render manager returns a RenderPlayer for the player.
		Minecraft mc = Minecraft.func_71410_x();
		// The renderer for the player must be a RenderPlayer, or the cast throws.
		RenderPlayer renderPlayer = (RenderPlayer)mc.func_175598_ae().func_78713_a(mc.field_71439_g);
		// The base sequence is func_179114_b with 25 and (0,1,0), then with -85 and (0,0,1), then
		// func_179109_b with (-0.12, -0.92, 0). Last comes func_179152_a with (1.0, 1.3, 1.0),
		// which differs from 1 only in the middle value.
		GlStateManager.func_179094_E();
		GlStateManager.func_179114_b(25.0F, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(-85F, 0.0F, 0.0F, 1.0F);
		GlStateManager.func_179109_b(-0.12F, -0.92F, 0.0F);
		GlStateManager.func_179152_a(1.0F, 1.3F, 1.0F);
		// If field_82175_bq is set, three more calls follow within the same pair: 18 with (0,1,0),
		// 60 with (0,0,1), and then (0.8, -0.05, -0.1). These come after the base calls rather
		// than replacing them.
		if (mc.field_71439_g.field_82175_bq){
			GlStateManager.func_179114_b(18.0F, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179114_b(60F, 0.0F, 0.0F, 1.0F);
			GlStateManager.func_179109_b(0.8F, -0.05F, -0.1F);
		}

		//Render First Person Arm
		//Actual Render Code
		ResourceLocation skin = Minecraft.func_71410_x().field_71439_g.func_110306_p();

		// The func_110306_p location is passed to func_110577_a before the draw, and
		// TextureMap.field_110575_b right after it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(skin);
		renderPlayer.func_177138_b(mc.field_71439_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);

		// Closes the pair opened above. Any call added between them must keep this match.
		GlStateManager.func_179121_F();
		// The null check runs first, so an empty hand skips the block. LanternOff is converted
		// with Item.func_150898_a before the identity comparison, because func_77973_b's result is
		// compared against that converted value. A match repeats the whole first pass, including
		// its field_82175_bq branch.
		if (mc.field_71439_g.func_70694_bm() != null && mc.field_71439_g.func_70694_bm().func_77973_b() == Item.func_150898_a(Lantern.LanternOff)){
			
			GlStateManager.func_179094_E();
			GlStateManager.func_179114_b(25.0F, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179114_b(-85F, 0.0F, 0.0F, 1.0F);
			GlStateManager.func_179109_b(-0.12F, -0.92F, 0.0F);
			GlStateManager.func_179152_a(1.0F, 1.3F, 1.0F);
			if (mc.field_71439_g.field_82175_bq){
				GlStateManager.func_179114_b(18.0F, 0.0F, 1.0F, 0.0F);
				GlStateManager.func_179114_b(60F, 0.0F, 0.0F, 1.0F);
				GlStateManager.func_179109_b(0.8F, -0.05F, -0.1F);
			}

			//Render First Person Arm
			//Actual Render Code
			Minecraft.func_71410_x().func_110434_K().func_110577_a(Minecraft.func_71410_x().field_71439_g.func_110306_p());
			renderPlayer.func_177138_b(mc.field_71439_g);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
			
			GlStateManager.func_179121_F();
		}
	}
}
