// Stand-in for the game's player inventory (unnamed by the mod), written from the mod's callers; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/** 36 slots; field_70461_c is the selected one. */
public class InventoryPlayer {
	public final ItemStack[] slots = new ItemStack[36];
	public int field_70461_c;

	/** the selected stack */
	public ItemStack func_70448_g() {
		return slots[field_70461_c];
	}

	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	/** Adds onto an equal stack with room, else into the first empty slot; false when full. */
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack s : slots) {
			if (s != null && s.func_77973_b() == stack.func_77973_b() && !s.func_77942_o() && !stack.func_77942_o()
					&& s.field_77994_a + stack.field_77994_a <= s.func_77973_b().maxStackSize) {
				s.field_77994_a += stack.field_77994_a;
				return true;
			}
		}
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				slots[i] = stack;
				return true;
			}
		}
		return false;
	}
}
