// Stand-in for the game's recipe list (unnamed by the mod), written from its callers; not the game's code.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** All recipes, in the order added; shaped and shapeless recipes match by item. */
public class CraftingManager {
	public static final List<IRecipe> RECIPES = new ArrayList<IRecipe>();

	/** The first recipe that matches the grid, or null. */
	public static IRecipe findMatchingRecipe(InventoryCrafting inv, World world) {
		for (IRecipe recipe : RECIPES) {
			if (recipe.func_77569_a(inv, world)) return recipe;
		}
		return null;
	}

	/**
	 * What the crafting slot does when the player takes the recipe's result: each slot below the
	 * count of the recipe's leftovers loses one item, and each leftover goes into its slot when that
	 * is empty, else to the player.
	 */
	public static void takeResult(IRecipe recipe, InventoryCrafting inv, EntityPlayer player) {
		ItemStack[] left = recipe.func_179532_b(inv);
		for (int i = 0; i < left.length; i++) {
			if (inv.func_70301_a(i) != null) inv.func_70298_a(i, 1);
			if (left[i] == null) continue;
			if (inv.func_70301_a(i) == null) {
				inv.setSlot(i, left[i]);
			} else {
				player.field_71071_by.func_70441_a(left[i]);
			}
		}
	}

	static Item itemOf(Object ingredient) {
		if (ingredient instanceof Block) return Item.func_150898_a((Block) ingredient);
		if (ingredient instanceof ItemStack) return ((ItemStack) ingredient).func_77973_b();
		return (Item) ingredient;
	}

	/** Rows of characters, then character and ingredient pairs; it matches at any offset with nothing else in the grid. */
	public static class Shaped implements IRecipe {
		private final ItemStack output;
		private final int width, height;
		private final Item[] items;

		public Shaped(ItemStack output, Object... pattern) {
			this.output = output;
			List<String> rows = new ArrayList<String>();
			int i = 0;
			while (pattern[i] instanceof String) rows.add((String) pattern[i++]);
			height = rows.size();
			width = rows.get(0).length();
			items = new Item[width * height];
			for (; i < pattern.length; i += 2) {
				char key = (Character) pattern[i];
				for (int r = 0; r < height; r++) {
					for (int c = 0; c < width; c++) {
						if (rows.get(r).charAt(c) == key) items[r * width + c] = itemOf(pattern[i + 1]);
					}
				}
			}
		}

		public boolean func_77569_a(InventoryCrafting inv, World world) {
			for (int dx = 0; dx + width <= inv.width; dx++) {
				for (int dy = 0; dy + height <= inv.height; dy++) {
					if (matchesAt(inv, dx, dy)) return true;
				}
			}
			return false;
		}

		private boolean matchesAt(InventoryCrafting inv, int dx, int dy) {
			for (int r = 0; r < inv.height; r++) {
				for (int c = 0; c < inv.width; c++) {
					boolean inside = r >= dy && r < dy + height && c >= dx && c < dx + width;
					Item wanted = inside ? items[(r - dy) * width + c - dx] : null;
					ItemStack stack = inv.func_70301_a(r * inv.width + c);
					if ((stack == null ? null : stack.func_77973_b()) != wanted) return false;
				}
			}
			return true;
		}

		public ItemStack func_77572_b(InventoryCrafting inv) {
			return new ItemStack(output.func_77973_b(), output.field_77994_a);
		}

		public int func_77570_a() {
			return width * height;
		}

		public ItemStack func_77571_b() {
			return output;
		}

		public ItemStack[] func_179532_b(InventoryCrafting inv) {
			return new ItemStack[inv.func_70302_i_()];
		}
	}

	/** Its ingredients in any slots, with nothing else in the grid. */
	public static class Shapeless implements IRecipe {
		private final ItemStack output;
		private final List<Item> ingredients = new ArrayList<Item>();

		public Shapeless(ItemStack output, Object... ingredients) {
			this.output = output;
			for (Object ingredient : ingredients) this.ingredients.add(itemOf(ingredient));
		}

		public boolean func_77569_a(InventoryCrafting inv, World world) {
			List<Item> missing = new ArrayList<Item>(ingredients);
			for (int i = 0; i < inv.func_70302_i_(); i++) {
				ItemStack stack = inv.func_70301_a(i);
				if (stack != null && !missing.remove(stack.func_77973_b())) return false;
			}
			return missing.isEmpty();
		}

		public ItemStack func_77572_b(InventoryCrafting inv) {
			return new ItemStack(output.func_77973_b(), output.field_77994_a);
		}

		public int func_77570_a() {
			return ingredients.size();
		}

		public ItemStack func_77571_b() {
			return output;
		}

		public ItemStack[] func_179532_b(InventoryCrafting inv) {
			return new ItemStack[inv.func_70302_i_()];
		}
	}
}
