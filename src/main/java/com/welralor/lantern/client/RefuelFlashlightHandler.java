/*
 * Crafting recipe that recharges a single flashlight, on or off, with power items taken from the
 * Blocks.field_150451_bX block. Each power item adds a quarter of FlashlightPowerCapacity*60, and
 * the total is capped at that maximum. Matching accepts one flashlight, at least one power item
 * and nothing else, provided no power item beyond the last is wasted. The result keeps the
 * flashlight's on or off kind and is cached in output. Consuming the inputs happens inside the
 * remaining-items step, one item per slot.
 */
package com.welralor.lantern.client;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.items.ItemFlashlightOff;
import com.welralor.lantern.items.ItemFlashlightOn;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class RefuelFlashlightHandler implements IRecipe {

	/**
	 * Holds the last result built by the crafting-result method; it is null until a result has
	 * been computed.
	 */
	public ItemStack output;

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) { //matches
		int numpower = 0;
		int numflashlights = 0;
		int flashlightslot = -1;
		boolean containsforeignobject = false;
		for (int item = 0; item < inv.func_70302_i_(); item++) {
			ItemStack stack = inv.func_70301_a(item);
			if (stack != null) {
				if (stack.func_77973_b() == Lantern.FlashlightOff || stack.func_77973_b() == Lantern.FlashlightOn)
				{
					numflashlights++;
					flashlightslot = item;
				}
				else if (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150451_bX))
				{
					numpower++;
				}
				else //If crafting grid contains non-recipe items, the recipie is not valid
				{
					containsforeignobject = true;
				}
			} 
		}
		// flashlightslot is the last flashlight seen, which is the only one because exactly one
		// must be present.
		if (numflashlights == 1 && flashlightslot >= 0 && numpower > 0 && containsforeignobject == false) {
			ItemStack flashlight = inv.func_70301_a(flashlightslot);
			int power = 0;
			if (flashlight.func_77973_b() == Lantern.FlashlightOff)	{
				power = (Lantern.FlashlightPowerCapacity*60) - ItemFlashlightOff.getPowerLevel(flashlight);
			} else {
				power = (Lantern.FlashlightPowerCapacity*60) - ItemFlashlightOn.getPowerLevel(flashlight);
			}
			// Example with capacity 8: the maximum is 480 and each power item adds 120. At a level
			// of 300, 180 is missing, so 1 item passes (120 <= 180) and 2 pass (120 < 180 for the
			// first), but 3 fail (240 >= 180).
			if (((numpower)*((Lantern.FlashlightPowerCapacity/4)*60)) <= power)	{
				return true;
			} else if (((numpower-1)*((Lantern.FlashlightPowerCapacity/4)*60)) < power)	{
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) { //getCraftingResult
		int numpower = 0;
		int flashlightslot = -1;
		boolean flashlightMissing = true;
		for (int item = 0; item < inv.func_70302_i_(); item++) {
			ItemStack stack = inv.func_70301_a(item);
			if (stack != null) {
				if (stack.func_77973_b() == Lantern.FlashlightOff || stack.func_77973_b() == Lantern.FlashlightOn)
				{
					flashlightslot = item;
					flashlightMissing = false;
				}
				else if (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150451_bX))
				{
					numpower++;
				}
			}
		}
		if (flashlightslot >= 0) {
			ItemStack flashlight = inv.func_70301_a(flashlightslot);
			int power = 0;
			if(flashlight.func_77973_b() == Lantern.FlashlightOff) {
				// Example: a level of 300 plus 2*120 gives 540, which is capped to 480.
				power = ItemFlashlightOff.getPowerLevel(flashlight) + ((Lantern.FlashlightPowerCapacity/4)*60*numpower);
			} else {
				power = ItemFlashlightOn.getPowerLevel(flashlight) + ((Lantern.FlashlightPowerCapacity/4)*60*numpower);
			}
			if (power > (Lantern.FlashlightPowerCapacity*60))	{
				power = (Lantern.FlashlightPowerCapacity*60);
			}
			ItemStack out = null;
			if (flashlightMissing == false) {
				if(flashlight.func_77973_b() == Lantern.FlashlightOff) {
					// A flashlight in either state comes out in the same state with a count of 1.
					out = new ItemStack (Lantern.FlashlightOff, 1);
				}
				else
				{
					out = new ItemStack (Lantern.FlashlightOn, 1);
				}
			}
			if(flashlight.func_77973_b() == Lantern.FlashlightOff) {
				ItemFlashlightOff.setPowerLevel(out, power);
				// Caching here makes the recipe-output method return whatever was crafted most
				// recently.
				output = out;
			} else {
				ItemFlashlightOn.setPowerLevel(out, power);
				output = out;
			}
			return out;
		}
		return null;
	}

	@Override
	public int func_77570_a() { //getRecipeSize
		//Up to 2 items
		return 2;
	}

	@Override
	public ItemStack func_77571_b() { //getRecipeOutput
		return output;
	}

	@Override
	public ItemStack[] func_179532_b(InventoryCrafting crafting) { //getRemainingItems (getRemaining)
		// Decrements each flashlight slot and power slot by one directly in the grid, then returns
		// an empty array.
		for (int item = 0; item < crafting.func_70302_i_(); item++) {
			ItemStack remaining = crafting.func_70301_a(item);
			if (remaining != null) {
				if(remaining.func_77973_b() == Lantern.FlashlightOff || remaining.func_77973_b() == Lantern.FlashlightOn)
				{
					crafting.func_70298_a(item, 1);
				}
				if(remaining.func_77973_b() == Item.func_150898_a(Blocks.field_150451_bX))
				{
					crafting.func_70298_a(item, 1);
				}
			}
		}
		return new ItemStack[0];
	}

}
