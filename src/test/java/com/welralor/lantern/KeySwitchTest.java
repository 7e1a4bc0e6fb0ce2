/*
 * Drives the switch key on a client game. switchHeld() puts a stack in the selected slot, presses
 * a key, runs one tick and returns the sounds that tick played. assertHeld() then checks the held
 * item and its fuel tag, and the drawn list shows which status text appeared and for how many
 * ticks.
 */
package com.welralor.lantern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welralor.lantern.client.TextHandler;
import com.welralor.lantern.pakets.TextMessageHandler;

import host.Launcher;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

/** The switch key toggles the held lantern or flashlight; status text shows for 60 client ticks. */
public class KeySwitchTest {
	@Rule
	public TemporaryFolder run = new TemporaryFolder();
	private Launcher host;
	private List<String> drawn;

	@Before
	public void start() {
		host = LoggedInGame.start(Side.CLIENT, run.getRoot());
		// Each string drawn on screen is added here, so the list's size counts the ticks a text
		// has been shown.
		drawn = host.client.field_71466_p.drawn;
	}

	@Test
	public void keySwitchesHeldLanternOffAndOnKeepingItsOil() {
		// An empty hand, or a key other than L, plays nothing, and the lit stack stays the same
		// instance.
		assertEquals("[]", switchHeld(null, ClientProxy.switchKey.keyCode));
		ItemStack lit = fuelled(new ItemStack(Lantern.LanternOn), "Lantern.Oil", 100);
		assertEquals("[]", switchHeld(lit, Keyboard.KEY_K));
		assertSame(lit, host.player.func_71045_bC());

		// Key L, the switch key's default, swaps the lantern's item but keeps the 100 oil in its
		// tag.
		assertEquals(played("Lanternoff"), switchHeld(lit, Keyboard.KEY_L));
		assertHeld(Item.func_150898_a(Lantern.LanternOff), "Lantern.Oil", 100);
		assertEquals(played("Lanternon"), switchHeld(host.player.func_71045_bC(), Keyboard.KEY_L));
		assertHeld(Item.func_150898_a(Lantern.LanternOn), "Lantern.Oil", 100);
		assertTrue(drawn.isEmpty());
	}

	@Test
	public void keySwitchesHeldFlashlightOffAndOnKeepingItsPower() {
		assertEquals(played("Flashlightoff"), switchHeld(fuelled(new ItemStack(Lantern.FlashlightOn), "Lantern.Power", 250), Keyboard.KEY_L));
		assertHeld(Lantern.FlashlightOff, "Lantern.Power", 250);
		assertEquals(played("Flashlighton"), switchHeld(host.player.func_71045_bC(), Keyboard.KEY_L));
		assertHeld(Lantern.FlashlightOn, "Lantern.Power", 250);
		assertTrue(drawn.isEmpty());
	}

	@Test
	public void emptyOnesStayOffAndTheirTextShowsFor60ClientTicks() {
		// An untagged empty lantern stays unlit but still plays the off sound, gains an oil tag of
		// 0, and shows the white out-of-fuel text on that tick.
		assertEquals(played("Lanternoff"), switchHeld(new ItemStack(Lantern.LanternOff), Keyboard.KEY_L));
		assertHeld(Item.func_150898_a(Lantern.LanternOff), "Lantern.Oil", 0);
		assertEquals(EnumChatFormatting.WHITE + "Out of fuel!", drawn.get(0));
		// After 29 more ticks there are 30 draws: one on the switch tick and one on each tick
		// after it.
		host.tick(29);
		assertEquals(30, drawn.size());

		// A new text gets its full 60 ticks; an empty message leaves it.
		assertEquals(played("Flashlightoff"), switchHeld(new ItemStack(Lantern.FlashlightOff), Keyboard.KEY_L));
		assertHeld(Lantern.FlashlightOff, "Lantern.Power", 0);
		// An empty text arriving now does not cut the new text short.
		Lantern.snw.sendTo(new TextMessageHandler(""), host.player);
		host.tick(58);
		// 30 + 1 + 58 = 89: the new text is drawn from its switch tick through the 58 ticks after,
		// the last time at index 88.
		assertEquals(89, drawn.size());
		assertEquals(EnumChatFormatting.WHITE + "Out of power!", drawn.get(88));
		// One tick more draws nothing and leaves the shared text empty.
		host.tick(1);
		assertEquals(89, drawn.size());
		assertEquals("", TextHandler.text);
	}

	@Test
	public void creativeOrNoFuelRequiredLightsEmptyOnes() {
		host.player.field_71075_bZ.field_75098_d = true;
		// Creative mode lights an empty lantern and gives it an oil tag of 0.
		assertEquals(played("Lanternon"), switchHeld(new ItemStack(Lantern.LanternOff), Keyboard.KEY_L));
		assertHeld(Item.func_150898_a(Lantern.LanternOn), "Lantern.Oil", 0);

		host.player.field_71075_bZ.field_75098_d = false;
		// Outside creative, RequireFuel false lights an empty flashlight; neither case shows any
		// text.
		Lantern.RequireFuel = false;
		assertEquals(played("Flashlighton"), switchHeld(new ItemStack(Lantern.FlashlightOff), Keyboard.KEY_L));
		assertHeld(Lantern.FlashlightOn, "Lantern.Power", 0);
		assertTrue(drawn.isEmpty());
	}

	/** Puts the stack in hand, presses the key, runs a tick; the sounds played. */
	private String switchHeld(ItemStack stack, int key) {
		host.player.field_71071_by.func_70299_a(host.player.field_71071_by.field_70461_c, stack);
		// The sound count is taken before the press so only this tick's sounds come back, and "[]"
		// means none played.
		int sounds = host.world.sounds.size();
		host.pressKey(key);
		host.tick(1);
		return host.world.sounds.subList(sounds, host.world.sounds.size()).toString();
	}

	private static String played(String sound) {
		return "[lantern:" + sound + " at 0.5, 64.0, 0.5]";
	}

	private static ItemStack fuelled(ItemStack stack, String key, int fuel) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a(key, fuel);
		stack.func_77982_d(tag);
		return stack;
	}

	private void assertHeld(Item item, String key, int fuel) {
		ItemStack held = host.player.func_71045_bC();
		assertSame(item, held.func_77973_b());
		assertEquals(fuel, held.func_77978_p().func_74762_e(key));
	}
}
