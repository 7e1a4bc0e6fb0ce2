package com.welralor.lantern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.welralor.lantern.items.ItemFlashlightOff;
import com.welralor.lantern.items.ItemLanternOff;

import host.Launcher;

import java.util.Arrays;
import java.util.function.BiConsumer;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The mod's recipes and its two refuel recipes, found in a 3x3 grid. */
public class CraftingTest {
	@Rule
	public TemporaryFolder run = new TemporaryFolder();

	private Launcher host;
	private InventoryCrafting grid;
	private IRecipe recipe;

	@Before
	public void logIn() {
		host = LoggedInGame.start(Side.SERVER, run.getRoot());
	}

	@Test
	public void lanternFlashlightAndOilCraftFromTheirIngredientsOnly() {
		Item x = Items.field_151042_j, z = Items.field_151007_F, s = Items.field_151055_y;
		Item bottle = Items.field_151069_bo, powder = Items.field_151016_H, flesh = Items.field_151078_bh;
		Block y = Blocks.field_150410_aZ, torch = Blocks.field_150429_aA, button = Blocks.field_150430_aB;

		assertSame(Item.func_150898_a(Lantern.LanternOff), craft(x, s, x, y, z, y, x, x, x).func_77973_b());
		// "xyx", " xz" in the lower rows, then its mirror "xyx", "zx " in the upper rows
		assertSame(Lantern.FlashlightOff, craft(null, null, null, x, torch, x, null, x, button).func_77973_b());
		assertSame(Lantern.FlashlightOff, craft(x, torch, x, button, x).func_77973_b());
		assertSame(Item.func_150898_a(Lantern.LanternOil), craft(flesh, null, null, null, powder, null, null, null, bottle).func_77973_b());

		assertNull(craft(x, s, x, y, z, null, x, x, x));
		assertNull(craft(x, torch, x, null, x));
		assertNull(craft(bottle, powder));
	}

	@Test
	public void oilRefuelsALanternUpToFullAndGivesBottlesBack() {
		refuels(Item.func_150898_a(Lantern.LanternOff), Item.func_150898_a(Lantern.LanternOn),
				Item.func_150898_a(Lantern.LanternOil), ItemLanternOff::setOilLevel, "Lantern.Oil",
				"[1xtile.LanternOil, null, null, null, 1xitem.glassBottle, null, null, null, null, 1xitem.glassBottle]");
	}

	@Test
	public void redstoneBlocksRechargeAFlashlightAndLeaveNothing() {
		refuels(Lantern.FlashlightOff, Lantern.FlashlightOn, Item.func_150898_a(Blocks.field_150451_bX),
				ItemFlashlightOff::setPowerLevel, "Lantern.Power",
				"[1xtile.redstoneBlock, null, null, null, null, null, null, null, null, null]");
	}

	/** The rules both refuel recipes share, with capacity 16: 960 full, 240 per fuel item. */
	private void refuels(Item off, Item on, Item fuel, BiConsumer<ItemStack, Integer> set, String key, String back) {
		ItemStack out = craft(new ItemStack(fuel, 2), with(off, 100, set), null, null, fuel);
		assertSame(off, out.func_77973_b());
		assertEquals(580, out.func_77978_p().func_74762_e(key));
		// taken: one item less in each slot, leftovers in their emptied slot or with the player
		CraftingManager.takeResult(recipe, grid, host.player);
		ItemStack[] left = new ItemStack[10];
		for (int slot = 0; slot < 9; slot++) {
			left[slot] = grid.func_70301_a(slot);
		}
		left[9] = host.player.field_71071_by.slots[0];
		assertEquals(back, Arrays.toString(left));

		// lit stays lit; the last item may overfill, the rest is lost
		out = craft(with(on, 800, set), fuel);
		assertSame(on, out.func_77973_b());
		assertEquals(960, out.func_77978_p().func_74762_e(key));

		assertNull(craft(with(off, 960, set), fuel));
		assertNull(craft(with(off, 0, set), with(on, 0, set), fuel));
		assertNull(craft(with(off, 0, set), fuel, Items.field_151055_y));
		// 400 missing: a third item would be wasted whole
		assertNull(craft(with(off, 560, set), fuel, fuel, fuel));
		assertNull(craft(with(off, 0, set)));
	}

	private static ItemStack with(Item item, int level, BiConsumer<ItemStack, Integer> set) {
		ItemStack stack = new ItemStack(item);
		set.accept(stack, level);
		return stack;
	}

	/** Fills the grid row by row (null leaves a slot empty) and returns the first match's result, or null. */
	private ItemStack craft(Object... slots) {
		grid = new InventoryCrafting(3, 3);
		for (int slot = 0; slot < slots.length; slot++) {
			Object o = slots[slot];
			if (o != null) {
				grid.setSlot(slot, o instanceof ItemStack ? (ItemStack) o : o instanceof Block ? new ItemStack((Block) o) : new ItemStack((Item) o));
			}
		}
		recipe = CraftingManager.findMatchingRecipe(grid, host.world);
		return recipe == null ? null : recipe.func_77572_b(grid);
	}
}
