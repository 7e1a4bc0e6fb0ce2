// Stand-in for Forge's event base class (unnamed by the mod); not Forge's code.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
