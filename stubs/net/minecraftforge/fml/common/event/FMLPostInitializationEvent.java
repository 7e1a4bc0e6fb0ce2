// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLPostInitializationEvent, written from the mod's callers; not Forge's code.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
