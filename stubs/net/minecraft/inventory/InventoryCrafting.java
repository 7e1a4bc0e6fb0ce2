// Stand-in for the game's net.minecraft.inventory.InventoryCrafting, written from the mod's callers; not the game's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** A crafting grid, width x height slots in rows. */
public class InventoryCrafting {
	public final int width, height;
	private final ItemStack[] slots;

	public InventoryCrafting(int width, int height) {
		this.width = width;
		this.height = height;
		this.slots = new ItemStack[width * height];
	}

	public int func_70302_i_() {
		return slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	public void setSlot(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	/** Removes count items from the slot, emptying it at 0. */
	public ItemStack func_70298_a(int slot, int count) {
		ItemStack stack = slots[slot];
		if (stack == null) return null;
		stack.field_77994_a -= count;
		if (stack.field_77994_a <= 0) slots[slot] = null;
		return stack;
	}
}
