// Stand-in for Forge's net.minecraftforge.oredict.RecipeSorter, written from the mod's callers; not Forge's code.
package net.minecraftforge.oredict;

/** Recipes are kept in the order added, so registering a sort order changes nothing here. */
public class RecipeSorter {
	public enum Category {
		UNKNOWN, SHAPELESS, SHAPED
	}

	public static void register(String name, Class<?> recipe, Category category, String dependencies) {
	}
}
