// Stand-in for the game's net.minecraft.item.crafting.IRecipe, written from the mod's callers; not the game's code.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe {
	/** matches */
	boolean func_77569_a(InventoryCrafting inv, World world);

	/** the result */
	ItemStack func_77572_b(InventoryCrafting inv);

	/** the size */
	int func_77570_a();

	/** the output */
	ItemStack func_77571_b();

	/** the items left in or handed back from the grid */
	ItemStack[] func_179532_b(InventoryCrafting inv);
}
