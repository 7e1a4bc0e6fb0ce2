/*
 * Tests lanterns placed as blocks on a client game, with the player turned to yaw 90 so that
 * lanterns facing away read facing=east. place() writes oil into a stack, places it with the hit
 * at the face centre and returns the tile entity; click() right-clicks with a stack in hand and
 * requires the click to be handled; stone() gives a lantern something to stand on or hang from.
 * The tests cover facing, refuelling and switching by click, burning in place, dropping when
 * support is removed, and the ray-hit box.
 */
package com.welralor.lantern;

import static com.welralor.lantern.Lantern.LanternOff;
import static com.welralor.lantern.Lantern.LanternOil;
import static com.welralor.lantern.Lantern.LanternOn;
import static net.minecraft.util.EnumFacing.DOWN;
import static net.minecraft.util.EnumFacing.UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welralor.lantern.client.TextHandler;
import com.welralor.lantern.items.ItemLanternOff;
import com.welralor.lantern.tileentity.TileEntityLantern;

import host.Launcher;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Placed lanterns and oil. */
public class PlacedLanternTest {
	@Rule
	public TemporaryFolder run = new TemporaryFolder();
	private Launcher host;
	private World w;
	private EntityPlayer p;

	@Before
	public void login() {
		host = LoggedInGame.start(Side.CLIENT, run.getRoot());
		w = host.world;
		p = host.player;
		// Yaw 90 faces -x, as the flashlight ray in HeldLightTest shows, so facing away is east.
		p.yaw = 90;
	}

	@Test
	public void placedLanternStandsOrHangsFacingAwayWithItsOil() {
		BlockPos pos = new BlockPos(0, 64, 0), hang = new BlockPos(2, 70, 0);
		stone(w, pos, DOWN);
		// Clicked on the top face with stone below, the lantern stands (upper=false), and its tile
		// entity takes the stack's 300 oil.
		assertEquals(300, place(w, LanternOff, 300, pos, UP).lanternOilLevel);
		assertLantern(w, pos, "LanternOff", false);
		stone(w, hang, UP);
		// Clicked on the bottom face with stone above, it hangs (upper=true).
		place(w, LanternOff, 0, hang, DOWN);
		assertLantern(w, hang, "LanternOff", true);
		BlockPos lit = hang.func_177968_d();
		stone(w, lit, UP);
		place(w, LanternOn, 0, lit, DOWN);
		// saved and loaded again, each keeps its facing and upper
		w.reloadBlocks();
		assertLantern(w, pos, "LanternOff", false);
		assertLantern(w, hang, "LanternOff", true);
		assertLantern(w, lit, "LanternOn", true);
		pos = pos.func_177968_d();
		stone(w, pos, DOWN);
		place(w, LanternOil, 0, pos, UP);
		assertSame(LanternOil, at(w, pos));
	}

	@Test
	public void useRefuelsSwitchesAndPicksUp() {
		BlockPos pos = new BlockPos(0, 64, 0);
		stone(w, pos, DOWN);
		TileEntityLantern te = place(w, LanternOff, 300, pos, UP);
		ItemStack oil = new ItemStack(LanternOil, 3);
		// One oil adds 240, a quarter of the default full 960, so 300 + 240 = 540; a glass bottle
		// ends up in slot 1.
		click(w, pos, oil);
		assertEquals(540, te.lanternOilLevel);
		assertEquals(2, oil.field_77994_a);
		assertSame(Items.field_151069_bo, p.field_71071_by.slots[1].func_77973_b());
		assertEquals("lantern:Lanternfuel", sound(w));
		te.lanternOilLevel = 900;
		// From 900 the first click caps the level at 960 and uses one oil; the second finds the
		// lantern full and uses none, so one oil is left.
		click(w, pos, oil);
		click(w, pos, oil);
		assertEquals(960, te.lanternOilLevel);
		assertEquals(1, oil.field_77994_a);

		click(w, pos, null);
		assertLantern(w, pos, "LanternOn", false);
		assertEquals("lantern:Lanternon", sound(w));
		p.field_71075_bZ.field_75098_d = true;
		te.lanternOilLevel = 0;
		// In creative a refuel still adds 240, but the stack keeps its last oil.
		click(w, pos, oil);
		assertEquals(240, te.lanternOilLevel);
		assertEquals(1, oil.field_77994_a);
		click(w, pos, null);
		assertLantern(w, pos, "LanternOff", false);
		assertEquals("lantern:Lanternoff", sound(w));

		// In a separately built World(true, null) a click sets TextHandler.text: the full text
		// here, then the out-of-fuel text for an empty lantern, which stays unlit and plays the
		// off sound.
		World c = new World(true, null);
		TileEntityLantern ct = place(c, LanternOff, 960, pos, UP);
		click(c, pos, oil);
		assertEquals("Lantern is full!", TextHandler.text);
		ct.lanternOilLevel = 0;
		click(c, pos, null);
		assertEquals("Out of fuel!", TextHandler.text);
		assertEquals("lantern:Lanternoff", sound(c));
		assertSame(LanternOff, at(c, pos));

		// Sneaking with an empty hand picks the lantern up: the block turns to air and the held
		// item keeps 240 oil.
		p.sneaking = true;
		click(w, pos, null);
		assertSame(Blocks.air, at(w, pos));
		assertHeld(p.func_71045_bC(), LanternOff, 240);
	}

	@Test
	public void litLanternBurnsOutAndLightsAgainOnceRefuelled() {
		BlockPos pos = new BlockPos(0, 70, 0);
		stone(w, pos, UP);
		TileEntityLantern te = place(w, LanternOn, 2, pos, DOWN);
		// A placed lit lantern burns one unit on the twentieth tick, like a held one.
		host.tick(19);
		assertEquals(2, te.lanternOilLevel);
		host.tick(1);
		assertEquals(1, te.lanternOilLevel);
		// At tick 40 the last unit is gone: the block becomes a hanging LanternOff but keeps the
		// same tile entity, now at 0.
		host.tick(20);
		assertLantern(w, pos, "LanternOff", true);
		assertSame(te, w.func_175625_s(pos));
		assertEquals(0, te.lanternOilLevel);

		// Refuelled while unlit and left for 20 ticks, it still holds 240, so an unlit lantern
		// burns nothing.
		click(w, pos, new ItemStack(LanternOil));
		host.tick(20);
		assertEquals(240, te.lanternOilLevel);
		click(w, pos, null);
		assertLantern(w, pos, "LanternOn", true);
		p.sneaking = true;
		click(w, pos, null);
		assertHeld(p.func_71045_bC(), LanternOn, 240);
		// Writing the tile entity to a tag and reading that tag into a new one keeps the 240.
		NBTTagCompound tag = new NBTTagCompound();
		te.func_145841_b(tag);
		te = new TileEntityLantern();
		te.func_145839_a(tag);
		assertEquals(240, te.lanternOilLevel);
	}

	@Test
	public void unsupportedLanternAndOilDropAndPickBlockKeepsOil() {
		BlockPos pos = new BlockPos(0, 64, 0), off = new BlockPos(2, 64, 0), oil = new BlockPos(4, 64, 0);
		stone(w, pos, DOWN, UP);
		place(w, LanternOn, 500, pos, UP);
		assertHeld(LanternOn.getPickBlock(null, w, pos), LanternOn, 500);
		// With the stone below removed, the lantern hangs from the stone above and stays lit;
		// removing that stone too drops it as an unlit item that keeps 500 oil.
		w.func_175698_g(pos.func_177977_b());
		assertLantern(w, pos, "LanternOn", true);
		w.func_175698_g(pos.func_177984_a());
		assertDropped(pos, LanternOff, 500);

		stone(w, off, DOWN);
		place(w, LanternOff, 90, off, UP);
		assertHeld(LanternOff.getPickBlock(null, w, off), LanternOff, 90);
		w.func_175698_g(off.func_177977_b());
		assertDropped(off, LanternOff, 90);

		stone(w, oil, DOWN);
		place(w, LanternOil, 0, oil, UP);
		// An empty hand picks up oil without sneaking, and the pickup sound plays.
		click(w, oil, null);
		assertSame(Blocks.air, at(w, oil));
		assertHeld(p.func_71045_bC(), LanternOil, -1);
		assertEquals("lantern:Generalpickup", sound(w));
		place(w, LanternOil, 0, oil, UP);
		w.func_175698_g(oil.func_177977_b());
		assertDropped(oil, LanternOil, -1);
	}

	@Test
	public void rayHitsOnlyTheLanternsPartAndNothingCollides() {
		int x = 0;
		for (Block b : new Block[] { LanternOff, LanternOn }) {
			BlockPos hang = new BlockPos(x, 70, 0), stand = new BlockPos(x, 64, 0);
			stone(w, hang, UP);
			place(w, b, 0, hang, DOWN);
			stone(w, stand, DOWN);
			place(w, b, 0, stand, UP);
			// A hanging lantern's box sits high in its block, so a ray at 0.9 hits and one at 0.2
			// misses; a standing lantern is the reverse.
			assertNotNull(ray(hang, 0.9));
			assertNull(ray(hang, 0.2));
			assertNotNull(ray(stand, 0.2));
			assertNull(ray(stand, 0.9));
			// func_180640_a gives null for the hanging lantern.
			assertNull(b.func_180640_a(w, hang, w.func_180495_p(hang)));
			// Each block type gets its own column two blocks further along x, so the two pairs
			// never touch.
			x += 2;
		}
	}

	/** Stone next to pos on those sides. */
	private static void stone(World world, BlockPos pos, EnumFacing... sides) {
		for (EnumFacing side : sides) {
			world.func_175656_a(pos.offset(side), Blocks.stone.func_176223_P());
		}
	}

	/** Places b's item holding oil at pos, clicked on side. */
	private TileEntityLantern place(World world, Block b, int oil, BlockPos pos, EnumFacing side) {
		ItemStack stack = new ItemStack(b);
		// Oil is written into any block's stack, including oil's own, and the cast yields null
		// where no tile entity stands.
		ItemLanternOff.setOilLevel(stack, oil);
		((ItemBlock) stack.func_77973_b()).placeBlockAt(stack, p, world, pos, side, 0.5F, 0.5F, 0.5F, b.func_176223_P());
		return (TileEntityLantern) world.func_175625_s(pos);
	}

	/** Right-clicks the block at pos holding the stack (null: empty hand). */
	private void click(World world, BlockPos pos, ItemStack held) {
		p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, held);
		// Every click must report that it was handled, even one that changes nothing, such as oil
		// on a full lantern.
		assertTrue(at(world, pos).func_180639_a(world, pos, world.func_180495_p(pos), p, UP, 0.5F, 0.5F, 0.5F));
	}

	private static Block at(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c();
	}

	/** The block at pos faces away from the player. */
	private static void assertLantern(World world, BlockPos pos, String block, boolean upper) {
		assertEquals("tile." + block + " facing=east upper=" + upper, world.func_180495_p(pos).toString());
	}

	private static String sound(World world) {
		String last = world.sounds.get(world.sounds.size() - 1);
		// Each sound is recorded as its name followed by a position, so the text before the first
		// space is the name.
		return last.substring(0, last.indexOf(' '));
	}

	/** oil < 0: a stack without oil. */
	private static void assertHeld(ItemStack stack, Block b, int oil) {
		assertSame(Item.func_150898_a(b), stack.func_77973_b());
		if (oil >= 0) {
			assertEquals(oil, ItemLanternOff.getOilLevel(stack));
		}
	}

	/** The only entity: b's item dropped at the centre of pos, now cleared. */
	private void assertDropped(BlockPos pos, Block b, int oil) {
		// Taking out the first entity and then requiring the list to be empty makes the drop the
		// only entity and clears it for later checks.
		EntityItem item = (EntityItem) w.entities.remove(0);
		assertTrue(w.entities.isEmpty());
		assertHeld(item.stack, b, oil);
		// A delta of 0 means the drop must sit exactly at the block centre on each axis.
		assertEquals(0.5, item.field_70165_t - pos.func_177958_n(), 0);
		assertEquals(0.5, item.field_70163_u - pos.func_177956_o(), 0);
		assertEquals(0.5, item.field_70161_v - pos.func_177952_p(), 0);
		assertSame(Blocks.air, at(w, pos));
		assertNull(w.func_175625_s(pos));
	}

	/** A ray along +x through pos at height dy in its block. */
	private MovingObjectPosition ray(BlockPos pos, double dy) {
		// The ray starts one block before pos on x, at the z centre, and runs 3 blocks to x + 2,
		// crossing the whole block.
		Vec3 from = new Vec3(pos.func_177958_n() - 1, pos.func_177956_o() + dy, pos.func_177952_p() + 0.5);
		return at(w, pos).func_180636_a(w, pos, from, from.func_72441_c(3, 0, 0));
	}
}
