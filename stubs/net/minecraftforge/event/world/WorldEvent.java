// Stand-in for Forge's net.minecraftforge.event.world.WorldEvent, written from the mod's callers; not Forge's code.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class WorldEvent extends Event {
	public final World world;

	public WorldEvent(World world) {
		this.world = world;
	}

	/** Posted when a world is loaded. */
	public static class Load extends WorldEvent {
		public Load(World world) {
			super(world);
		}
	}
}
