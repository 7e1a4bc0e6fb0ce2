// Stand-in for Forge's net.minecraftforge.common.MinecraftForge, written from the mod's callers; not Forge's code.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	/** The bus of Forge's events: entity, world, model and overlay events. */
	public static final EventBus EVENT_BUS = new EventBus();
}
