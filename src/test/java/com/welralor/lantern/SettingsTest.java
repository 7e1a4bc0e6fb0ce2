/*
 * Checks how the Lantern mod's five settings come from the main config file under config and from
 * a per-world copy under the save's LanternConfigs folder. Each test writes any config text it
 * needs and then starts the game in a fresh temporary run folder, either through the host Launcher
 * or through LoggedInGame. Each test then compares files line by line or reads Lantern's static
 * fields through assertSettings.
 */
package com.welralor.lantern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import host.Launcher;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The main and world config files, read at login and synced to the client. */
public class SettingsTest {
	/**
	 * Key prefixes in the order that config and assertSettings take their values; a file line is a
	 * key followed by its value, as in the key ending "MAX:15=" followed by 13.
	 */
	private static final String[] KEYS = { "B:1.Does a lantern/flashlight require fuel/power=",
			"I:2.Lantern light value. MAX:15=", "I:3.Flashlight light value. MAX:15=",
			"I:4.How many minutes a full lantern will last. MIN:4=",
			"I:5.How many minutes a full flashlight will last. MIN:4=" };

	/**
	 * A new folder for each test, so files one test writes are never seen by another.
	 */
	@Rule
	public TemporaryFolder run = new TemporaryFolder();

	@Test
	public void serverWorldLoadWritesWorldConfigAndClientWorldWritesNothing() throws Exception {
		Launcher host = new Launcher(Side.SERVER, run.getRoot());
		host.loadMod(Lantern.class.getName());
		host.loadWorld();

		// No file was written first, so this is the world file that the server's world load writes
		// by itself.
		assertEquals(config(false, true, 13, 12, 16, 16), Files.readAllLines(worldFile().toPath()));
		File clientDir = new File(run.getRoot(), "client");
		// A Load for a second World built as Launcher builds its client world, but with a folder;
		// nothing may be created there.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new World(true, clientDir)));
		assertFalse(clientDir.exists());
	}

	@Test
	public void editedMainConfigIsClampedAndAppliedOnTheClientAtLogin() throws Exception {
		// Only the main file, with out-of-range values: 20 is above 15, -1 is below the expected
		// 0, and 2 and 3 are below the four-minute minimum.
		write(new File(run.getRoot(), "config/Lantern 1.0.cfg"), config(null, false, 20, -1, 2, 3));

		login();

		assertSettings(false, 15, 0, 4, 4);
	}

	@Test
	public void worldConfigSwitchedOnIsUsedAndAFullFileIsNotRewritten() throws Exception {
		// The switch is on, so these values must win; the hand-written comment shows whether the
		// file is rewritten.
		List<String> world = config(true, false, 5, 9, 10, 12);
		world.add(0, "# edited by hand");
		write(worldFile(), world);

		login();

		assertEquals(world, Files.readAllLines(worldFile().toPath()));
		assertSettings(false, 5, 9, 10, 12);
	}

	private void login() {
		LoggedInGame.start(Side.CLIENT, run.getRoot());
	}

	private static void assertSettings(boolean fuel, int lanternLight, int flashlightLight, int lanternMinutes, int flashlightMinutes) {
		assertEquals(fuel, Lantern.RequireFuel);
		assertEquals(lanternLight, Lantern.LanternLightLevel);
		assertEquals(flashlightLight, Lantern.FlashlightLightLevel);
		assertEquals(lanternMinutes, Lantern.LanternFuelCapacity);
		assertEquals(flashlightMinutes, Lantern.FlashlightPowerCapacity);
		// The block's own light must follow the setting, not only the field.
		assertEquals(lanternLight, Lantern.LanternOn.lightValue);
	}

	private File worldFile() {
		return new File(run.getRoot(), "saves/world/LanternConfigs/Lantern 1.0.cfg");
	}

	private static void write(File file, List<String> lines) throws Exception {
		// A fresh temporary root has neither config nor saves, so the parents are made first.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), lines);
	}

	/** The stand-in's text: the switch (none for the main file), then the five settings. */
	private static List<String> config(Boolean useWorld, Object... values) {
		List<String> lines = new ArrayList<String>();
		// Without a switch this gives seven lines (header, five settings, blank); a Boolean adds
		// three in front, for ten.
		if (useWorld != null) {
			lines.addAll(Arrays.asList("[0.Default config]", "B:Load the world config instead of the main=" + useWorld, ""));
		}
		lines.add("[1.Main settings]");
		for (int i = 0; i < 5; i++) {
			lines.add(KEYS[i] + values[i]);
		}
		lines.add("");
		return lines;
	}
}
