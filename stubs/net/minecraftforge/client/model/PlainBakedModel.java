// Stand-in for the model the game bakes from an item model file; no geometry, nothing is drawn. Not the game's code.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Matrix4f;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;

import org.apache.commons.lang3.tuple.Pair;

/** A baked model with its own matrix per view. */
@SuppressWarnings("rawtypes")
public class PlainBakedModel implements IPerspectiveAwareModel {
	public final String location;
	public final Map<ItemCameraTransforms.TransformType, Matrix4f> matrices = new EnumMap<ItemCameraTransforms.TransformType, Matrix4f>(ItemCameraTransforms.TransformType.class);

	public PlainBakedModel(String location) {
		this.location = location;
		for (ItemCameraTransforms.TransformType type : ItemCameraTransforms.TransformType.values()) {
			Matrix4f matrix = new Matrix4f();
			matrix.setIdentity();
			// Each view gets the identity matrix with m03 set to the view's ordinal (ordinal 2
			// gives m03 = 2), a fixed value not read from any model file.
			matrix.m03 = type.ordinal();
			matrices.put(type, matrix);
		}
	}

	public Pair<? extends IFlexibleBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType type) {
		return Pair.of(this, matrices.get(type));
	}

	public List func_177551_a(EnumFacing side) {
		return new ArrayList();
	}

	public List func_177550_a() {
		return new ArrayList();
	}

	public boolean func_177555_b() {
		return true;
	}

	public boolean func_177556_c() {
		return false;
	}

	public boolean func_177553_d() {
		return false;
	}

	public TextureAtlasSprite func_177554_e() {
		return null;
	}

	public ItemCameraTransforms func_177552_f() {
		return new ItemCameraTransforms();
	}

	public VertexFormat getFormat() {
		return null;
	}
}
