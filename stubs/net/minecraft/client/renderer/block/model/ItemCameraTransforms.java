// Stand-in for the game's net.minecraft.client.renderer.block.model.ItemCameraTransforms, written from the mod's callers; not the game's code.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
	public enum TransformType {
		NONE, THIRD_PERSON, FIRST_PERSON, HEAD, GUI, GROUND, FIXED
	}
}
