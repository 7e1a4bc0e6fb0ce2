// Stand-in for Forge's net.minecraftforge.fml.common.gameevent.InputEvent, written from the mod's callers; not Forge's code.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	/** Posted on the client when a key is pressed. */
	public static class KeyInputEvent extends InputEvent {
	}
}
