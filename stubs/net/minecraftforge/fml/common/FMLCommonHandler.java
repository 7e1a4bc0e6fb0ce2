// Stand-in for Forge's net.minecraftforge.fml.common.FMLCommonHandler, written from the mod's callers; not Forge's code.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	/** The bus of FML's events: login, tick and key events. */
	public EventBus bus() {
		return bus;
	}
}
