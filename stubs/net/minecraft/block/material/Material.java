// Stand-in for the game's net.minecraft.block.material.Material, written from the mod's callers; not the game's code.
package net.minecraft.block.material;

public class Material {
	public static final Material air = new Material("air");
	public static final Material rock = new Material("rock");
	public static final Material field_151573_f = new Material("field_151573_f");
	public static final Material field_151592_s = new Material("field_151592_s");

	public final String name;

	public Material(String name) {
		this.name = name;
	}
}
