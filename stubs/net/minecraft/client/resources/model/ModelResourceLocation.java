// Stand-in for the game's net.minecraft.client.resources.model.ModelResourceLocation, written from the mod's callers; not the game's code.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

/** A model location and variant, equal by value. */
public class ModelResourceLocation extends ResourceLocation {
	public final String variant;

	public ModelResourceLocation(String location, String variant) {
		super(location);
		this.variant = variant;
	}

	@Override
	public String toString() {
		return super.toString() + "#" + variant;
	}
}
