package com.welralor.lantern;

import com.welralor.lantern.client.DynamicLightHandler;
import com.welralor.lantern.client.ModelBakeEventHandler;
import com.welralor.lantern.client.TextHandler;
import com.welralor.lantern.pakets.KeyMessageHandler;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

/**
 * Created in place of ServerProxy on the client. Registers the client-only handlers: tick, player
 * tick and key events go to the FML bus, overlay and model events to the Forge bus.
 */
public class ClientProxy extends ServerProxy {
	public static final KeyBinding switchKey = new KeyBinding("key.lantern.switch", Keyboard.KEY_L, "key.categories.lantern");

	@Override
	public void init() {
		TextHandler textHandler = new TextHandler();
		FMLCommonHandler.instance().bus().register(textHandler);
		MinecraftForge.EVENT_BUS.register(textHandler);
		FMLCommonHandler.instance().bus().register(new DynamicLightHandler());
		MinecraftForge.EVENT_BUS.register(new ModelBakeEventHandler());

		ClientRegistry.registerKeyBinding(switchKey);
		FMLCommonHandler.instance().bus().register(this);
	}

	/**
	 * The server switches the held lantern or flashlight.
	 */
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (switchKey.func_151468_f()) {
			Lantern.snw.sendToServer(new KeyMessageHandler());
		}
	}
}
