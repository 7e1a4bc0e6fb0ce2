/*
 * Crafting recipe that refills a lantern, lit or unlit, with oil. func_77569_a accepts a grid
 * holding exactly one lantern, at least one oil and nothing else, as long as the oil overshoots
 * the lantern's free room by less than one oil. func_77572_b then builds a new lantern of the same
 * kind with the summed, capped level and stores it in output for func_77571_b. func_179532_b
 * returns a bottle for each oil slot. A full lantern holds LanternFuelCapacity * 60, and each oil
 * adds (LanternFuelCapacity / 4) * 60, with the division done in integers.
 */
package com.welralor.lantern.client;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.items.ItemLanternOff;
import com.welralor.lantern.items.ItemLanternOn;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class RefuelLanternHandler implements IRecipe{

	/**
	 * The last lantern built by func_77572_b, which func_77571_b returns; it is null until the
	 * first build, and every call on this instance shares it.
	 */
	public ItemStack output;

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world){

		int numoil = 0;
		int numlanterns = 0;
		int lanternslot = -1;

		boolean containsforeignobject = false;

		// Empty slots are skipped. Every other stack counts as a lantern of either kind (its slot
		// is remembered), as an oil, or as a foreign item, which on its own rejects the grid.
		for(int item = 0; item < inv.func_70302_i_(); item ++){
			ItemStack stack = inv.func_70301_a(item);
			if(stack == null){continue;}

			if(stack.func_77973_b() == Item.func_150898_a(Lantern.LanternOff) || stack.func_77973_b() == Item.func_150898_a(Lantern.LanternOn)){
				numlanterns++;
				lanternslot = item;
			}
			else if(stack.func_77973_b() == Item.func_150898_a(Lantern.LanternOil)){
				numoil++;
			}
			else{
				containsforeignobject = true;
			}
		}

		if(numlanterns != 1){return false;}
		if(lanternslot < 0){return false;}
		if(numoil <= 0){return false;}
		if(containsforeignobject){return false;}

		ItemStack lanternStack = inv.func_70301_a(lanternslot);

		// Free room is the full level minus the current one: with capacity 16 the full level is
		// 960, so a lantern at 500 has 460 free.
		int fuelLevel = 0;
		if(lanternStack.func_77973_b() == Item.func_150898_a(Lantern.LanternOff)){
			fuelLevel = (Lantern.LanternFuelCapacity * 60) - ItemLanternOff.getOilLevel(lanternStack);
		}else{
			fuelLevel = (Lantern.LanternFuelCapacity * 60) - ItemLanternOn.getOilLevel(lanternStack);
		}

		// With 240 per oil and 460 free, one oil fits wholly. Two oils (480) pass the second test
		// because 240 < 460, so the last oil is only partly used. Three oils (720, then 480) fail.
		// A full lantern, with 0 free, matches no oil count.
		if((numoil * (Lantern.LanternFuelCapacity / 4) * 60) <= fuelLevel){
			return true;
		}
		else if(((numoil - 1) * (Lantern.LanternFuelCapacity / 4) * 60) < fuelLevel){
			return true;
		}

		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv){

		int numoil = 0;
		int lampslot = -1;
		boolean lampMissing = true;

		// Lantern count and foreign items are not checked again here, so this relies on
		// func_77569_a having matched the same grid.
		for(int item = 0; item < inv.func_70302_i_(); item ++){
			ItemStack stack = inv.func_70301_a(item);
			if(stack == null){continue;}

			if(stack.func_77973_b() == Item.func_150898_a(Lantern.LanternOff) || stack.func_77973_b() == Item.func_150898_a(Lantern.LanternOn)){
				lampslot = item;
				lampMissing = false;
			}
			else if(stack.func_77973_b() == Item.func_150898_a(Lantern.LanternOil)){
				numoil++;
			}
		}

		if(lampslot < 0){
			return null;
		}

		ItemStack lampStack = inv.func_70301_a(lampslot);

		int oilLevel = 0;
		if(lampStack.func_77973_b() == Item.func_150898_a(Lantern.LanternOff)){
			oilLevel = ItemLanternOff.getOilLevel(lampStack) + ((Lantern.LanternFuelCapacity / 4) * 60) * numoil;
		}else{
			oilLevel = ItemLanternOn.getOilLevel(lampStack) + ((Lantern.LanternFuelCapacity / 4) * 60) * numoil;
		}

		// Caps the overshoot that func_77569_a allows: 500 plus two oils gives 980, which is cut
		// to 960.
		if(oilLevel > Lantern.LanternFuelCapacity * 60){
			oilLevel = Lantern.LanternFuelCapacity * 60;
		}

		ItemStack out = null;
		// lampMissing is false whenever a lamp was found, so out is always set past the null return.
		if(!lampMissing){
			if(lampStack.func_77973_b() == Item.func_150898_a(Lantern.LanternOff)){
				out = new ItemStack(Lantern.LanternOff, 1);
			}else{
				out = new ItemStack(Lantern.LanternOn, 1);
			}
		}
		if(lampStack.func_77973_b() == Item.func_150898_a(Lantern.LanternOff)){
			ItemLanternOff.setOilLevel(out, oilLevel);
			this.output = out;
		}
		else{
			ItemLanternOn.setOilLevel(out, oilLevel);
			this.output = out;
		}

		return out;
	}

	@Override
	public int func_77570_a(){
		return 2;
	}

	@Override
	public ItemStack func_77571_b(){
		return output;
	}


	@Override
	public ItemStack[] func_179532_b(InventoryCrafting crafting)
	{
		ItemStack[] bottles = new ItemStack[crafting.func_70302_i_()];

		for (int item = 0; item < crafting.func_70302_i_(); item ++)
		{
			ItemStack remaining = crafting.func_70301_a(item);
			if(remaining == null){continue;}

			// The crafting slot takes one item from each slot of the returned array, so the grid is
			// left to it; each oil slot gets a glass bottle back.
			if(remaining.func_77973_b() == Item.func_150898_a(Lantern.LanternOil)){
				bottles[item] = new ItemStack(Items.field_151069_bo);
			}
		}

		return bottles;
	}
}
