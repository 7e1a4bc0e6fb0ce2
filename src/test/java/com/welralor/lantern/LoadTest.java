/*
 * Loads the mod through the host, once on a client and once on a dedicated server. The client test
 * checks the config file written with defaults, the mod instance and proxy, the blocks, items and
 * tile entity under their registry names, and the number of item model locations. The server test
 * checks only which proxy class was made.
 */
package com.welralor.lantern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.welralor.lantern.items.ItemLanternOff;
import com.welralor.lantern.items.ItemLanternOil;
import com.welralor.lantern.items.ItemLanternOn;
import com.welralor.lantern.tileentity.TileEntityLantern;

import host.Launcher;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The host loads the mod. */
public class LoadTest {
	@Rule
	public TemporaryFolder run = new TemporaryFolder();

	@Test
	public void clientLoadWritesDefaultsAndRegistersBlocksItemsAndClientProxy() throws Exception {
		Launcher host = new Launcher(Side.CLIENT, run.getRoot());
		host.loadMod(Lantern.class.getName());

		// The config must hold exactly these lines, in order and ending with an empty one: fuel
		// required, light values 13 and 12, and 16 minutes for each item.
		assertEquals(Arrays.asList("[1.Main settings]",
				"B:1.Does a lantern/flashlight require fuel/power=true",
				"I:2.Lantern light value. MAX:15=13",
				"I:3.Flashlight light value. MAX:15=12",
				"I:4.How many minutes a full lantern will last. MIN:4=16",
				"I:5.How many minutes a full flashlight will last. MIN:4=16", ""),
				Files.readAllLines(new File(run.getRoot(), "config/Lantern 1.0.cfg").toPath()));
		assertSame(host.mod, Lantern.instance);
		assertEquals(ClientProxy.class, Lantern.proxy.getClass());
		assertSame(Lantern.LanternOff, GameRegistry.BLOCKS.get("LanternOff"));
		assertSame(Lantern.LanternOn, GameRegistry.BLOCKS.get("LanternOn"));
		assertSame(Lantern.LanternOil, GameRegistry.BLOCKS.get("LanternOil"));
		assertEquals(ItemLanternOff.class, GameRegistry.ITEMS.get("LanternOff").getClass());
		assertEquals(ItemLanternOn.class, GameRegistry.ITEMS.get("LanternOn").getClass());
		assertEquals(ItemLanternOil.class, GameRegistry.ITEMS.get("LanternOil").getClass());
		assertSame(Lantern.FlashlightOff, GameRegistry.ITEMS.get("FlashlightOff"));
		assertSame(Lantern.FlashlightOn, GameRegistry.ITEMS.get("FlashlightOn"));
		assertEquals(TileEntityLantern.class, GameRegistry.TILE_ENTITIES.get("Lantern:TileEntityLantern"));
		// The client registers five model locations.
		assertEquals(5, host.client.func_175599_af().func_175037_a().locations.size());
	}

	@Test
	public void dedicatedServerGetsServerProxy() {
		new Launcher(Side.SERVER, run.getRoot()).loadMod(Lantern.class.getName());

		// Without the client side the base ServerProxy is created, not its ClientProxy subclass.
		assertEquals(ServerProxy.class, Lantern.proxy.getClass());
	}
}
