/*
 * Counts server ticks in numTicks, adding one at the START phase of each tick; the static field is
 * shared by all readers.
 */
package com.welralor.lantern.common;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TickHandler
{
	public static long numTicks = 0;

	@SubscribeEvent
    public void serverTick(TickEvent.ServerTickEvent event)
	{
		if(event.phase.equals(TickEvent.Phase.START))
		{
			numTicks += 1;
		}
    }
}
