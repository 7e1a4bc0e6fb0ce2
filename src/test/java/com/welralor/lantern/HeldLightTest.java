/*
 * Checks on a client game that a held, lit lantern or flashlight burns one unit every 20 ticks,
 * except in creative or with RequireFuel off, and turns into its unlit item once it has run empty.
 * It also checks the durability, re-equip and creative variants that come from the fuel tag, and
 * where held lights put block light. Each test starts its own game, and items(), key() and
 * fuelled() build stacks by index so one loop covers both kinds.
 */
package com.welralor.lantern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import host.Launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A held lit lantern or flashlight burns fuel and carries light. */
public class HeldLightTest {
	@Rule
	public TemporaryFolder run = new TemporaryFolder();

	@Test
	public void heldLightBurnsOncePerSecondOnlyInSurvivalWithFuelRequiredThenSwitchesOff() {
		// Loop index i is 0 for the lantern and 1 for the flashlight; it picks items()[2i] as the
		// lit item, items()[2i+1] as the unlit one, and the switch-off sound to expect.
		String[] sounds = { "lantern:Lanternoff", "lantern:Flashlightoff" };
		for (int i = 0; i < 2; i++) {
			Launcher host = start();
			Item on = items()[2 * i], off = items()[2 * i + 1];
			String key = key(2 * i);
			InventoryPlayer inv = host.player.field_71071_by;
			// The spare in slot 1 starts at 2 just like the held stack, so its unchanged level at
			// the end shows that only the stack in hand burns.
			ItemStack held = fuelled(on, key, 2), spare = fuelled(on, key, 2);
			inv.func_70299_a(0, held);
			inv.func_70299_a(1, spare);

			// Ticks 1-20 in creative and ticks 21-40 with RequireFuel false both leave the level
			// at 2.
			host.player.field_71075_bZ.field_75098_d = true;
			host.tick(20);
			host.player.field_71075_bZ.field_75098_d = false;
			Lantern.RequireFuel = false;
			host.tick(20);
			Lantern.RequireFuel = true;
			// The lit item's func_77663_a, called with a separately built World(true, null), must
			// not burn either.
			on.func_77663_a(held, new World(true, null), host.player, 0, true);
			assertEquals(2, level(held, key));

			// Ticks 41-59 burn nothing and tick 60 burns one unit, so burns land on every
			// twentieth tick counted from the reset in LoggedInGame.
			host.tick(19);
			assertEquals(2, level(held, key));
			host.tick(1);
			assertEquals(1, level(held, key));
			// At tick 80 the level reaches 0, yet the same lit stack stays in hand and no sound
			// plays; the switch comes at tick 100, as an untagged unlit item.
			host.tick(20);
			assertEquals(0, level(held, key));
			assertSame(held, inv.slots[0]);
			assertTrue(host.world.sounds.isEmpty());
			host.tick(20);
			assertSame(off, inv.slots[0].func_77973_b());
			assertFalse(inv.slots[0].func_77942_o());
			assertEquals(Arrays.asList(sounds[i] + " at 0.5, 64.0, 0.5"), host.world.sounds);
			assertEquals(2, level(spare, key));
		}
	}

	@Test
	public void durabilityCreativeVariantsAndReequipAnimation() {
		start();
		Item[] items = items();
		for (int i = 0; i < 4; i++) {
			Item item = items[i], other = items[i ^ 1];
			// With the default 16 minutes a full light holds 16 * 60 = 960, so 240 units show 1 -
			// 240/960 = 0.75; 2000 units, above full, show 0.0.
			assertEquals(0.75, item.getDurabilityForDisplay(fuelled(item, key(i), 240)), 1e-9);
			assertEquals(0.0, item.getDurabilityForDisplay(fuelled(item, key(i), 2000)), 1e-9);
			ItemStack stack = fuelled(item, key(i), 5);
			// A fuel change alone, 5 to 4, starts no animation; a different item or the
			// slot-changed flag does.
			assertFalse(item.shouldCauseReequipAnimation(stack, fuelled(item, key(i), 4), false));
			assertTrue(item.shouldCauseReequipAnimation(stack, new ItemStack(other), false));
			assertTrue(item.shouldCauseReequipAnimation(stack, fuelled(item, key(i), 4), true));
			if (i % 2 == 1) {
				List<ItemStack> variants = new ArrayList<ItemStack>();
				item.func_150895_a(item, Lantern.LanternTab, variants);
				assertEquals(2, variants.size());
				assertSame(item, variants.get(0).func_77973_b());
				assertFalse(variants.get(0).func_77942_o());
				assertEquals(960, level(variants.get(1), key(i)));
			}
		}
	}

	@Test
	public void heldLanternLightsPlayersBlockFollowsMovesAndClearsCubeOnceWhenPutAway() {
		// Light 13 is the configured lantern value, and it appears at the player's block.
		Launcher host = start();
		host.player.field_71071_by.func_70299_a(0, fuelled(items()[0], key(0), 960));
		host.tick(1);
		assertEquals(13, light(host, 0, 64, 0));

		// x = -1.5 lies in block -2, so the light moves there and the old block goes dark.
		host.player.field_70165_t = -1.5D;
		host.tick(1);
		assertEquals(13, light(host, -2, 64, 0));
		assertEquals(0, light(host, 0, 64, 0));

		// Light 7 is set two blocks off on each axis and three off on x, then the empty slot 1 is
		// selected: only the nearer light is cleared, which bounds the cleared cube.
		host.world.func_175653_a(EnumSkyBlock.BLOCK, new BlockPos(-4, 62, 2), 7);
		host.world.func_175653_a(EnumSkyBlock.BLOCK, new BlockPos(-5, 64, 0), 7);
		host.player.field_71071_by.field_70461_c = 1;
		host.tick(1);
		assertEquals(0, light(host, -2, 64, 0));
		assertEquals(0, light(host, -4, 62, 2));
		assertEquals(7, light(host, -5, 64, 0));
		// Light set again inside that cube survives the next tick, so the clearing happens once,
		// not on every tick.
		host.world.func_175653_a(EnumSkyBlock.BLOCK, new BlockPos(-4, 62, 2), 7);
		host.tick(1);
		assertEquals(7, light(host, -4, 62, 2));

		host.player.field_71071_by.field_70461_c = 0;
		host.tick(1);
		assertEquals(13, light(host, -2, 64, 0));
	}

	@Test
	public void heldFlashlightLightsTheBlockItsEyeRayHitsOrTheRaysEnd() {
		Launcher host = start();
		host.player.field_71071_by.func_70299_a(0, fuelled(Lantern.FlashlightOn, key(2), 960));
		host.world.func_175656_a(new BlockPos(0, 65, 5), Blocks.stone.func_176223_P());
		host.tick(1);
		// Light 12, the configured flashlight value, goes onto the hit stone block itself.
		assertEquals(12, light(host, 0, 65, 5));

		// Yaw 90 turns the ray toward -x, where nothing stops it, so the light goes to the block
		// at x = -8 and the stone goes dark.
		host.player.yaw = 90;
		host.tick(1);
		assertEquals(12, light(host, -8, 65, 0));
		assertEquals(0, light(host, 0, 65, 5));
	}

	/** A client game with the mod, its world and the logged-in player; server ticks counted from 0. */
	private Launcher start() {
		return LoggedInGame.start(Side.CLIENT, run.getRoot());
	}

	/** LanternOn, LanternOff, FlashlightOn, FlashlightOff: each one's switched form is at index ^ 1. */
	private static Item[] items() {
		return new Item[] { Item.func_150898_a(Lantern.LanternOn), Item.func_150898_a(Lantern.LanternOff), Lantern.FlashlightOn, Lantern.FlashlightOff };
	}

	private static String key(int index) {
		return index < 2 ? "Lantern.Oil" : "Lantern.Power";
	}

	/**
	 * The new tag holds only this key and replaces any tag the stack had.
	 */
	private static ItemStack fuelled(Item item, String key, int level) {
		ItemStack stack = new ItemStack(item);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a(key, level);
		stack.func_77982_d(tag);
		return stack;
	}

	private static int level(ItemStack stack, String key) {
		return stack.func_77978_p().func_74762_e(key);
	}

	private static int light(Launcher host, int x, int y, int z) {
		return host.world.getBlockLight(new BlockPos(x, y, z));
	}
}
