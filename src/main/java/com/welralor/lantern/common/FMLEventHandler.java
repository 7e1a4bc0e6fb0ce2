/*
 * Reloads the mod's main settings whenever a player logs in, writing them into Lantern's static
 * fields and then sending a SettingsMessageHandler to that player. The world config written by
 * MCFEventHandler on world load is read if UseWorldConfig is set; otherwise the main config is
 * read. The keys and defaults match those in MCFEventHandler.
 */
package com.welralor.lantern.common;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.pakets.SettingsMessageHandler;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class FMLEventHandler
{
	
	@SubscribeEvent
	public void PlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
	{
		// UseWorldConfig and WorldConfigFile are both set on world load, so that load must come
		// before any login for this branch to read a file. Because the fields are static, every
		// player's login reloads them for all players.
		if(Lantern.UseWorldConfig)
		{
			Lantern.RequireFuel = Lantern.WorldConfigFile.get("1.Main settings", "1.Does a lantern/flashlight require fuel/power", true).getBoolean();
			Lantern.LanternLightLevel = Lantern.WorldConfigFile.get("1.Main settings", "2.Lantern light value. MAX:15", 13).getInt();
			Lantern.FlashlightLightLevel = Lantern.WorldConfigFile.get("1.Main settings", "3.Flashlight light value. MAX:15", 12).getInt();
			Lantern.LanternFuelCapacity = Lantern.WorldConfigFile.get("1.Main settings", "4.How many minutes a full lantern will last. MIN:4", 16).getInt();
			Lantern.FlashlightPowerCapacity = Lantern.WorldConfigFile.get("1.Main settings", "5.How many minutes a full flashlight will last. MIN:4", 16).getInt();
		}
		else
		{
			Lantern.RequireFuel = Lantern.MainConfigFile.get("1.Main settings", "1.Does a lantern/flashlight require fuel/power", true).getBoolean();
			Lantern.LanternLightLevel = Lantern.MainConfigFile.get("1.Main settings", "2.Lantern light value. MAX:15", 13).getInt();
			Lantern.FlashlightLightLevel = Lantern.MainConfigFile.get("1.Main settings", "3.Flashlight light value. MAX:15", 12).getInt();
			Lantern.LanternFuelCapacity = Lantern.MainConfigFile.get("1.Main settings", "4.How many minutes a full lantern will last. MIN:4", 16).getInt();
			Lantern.FlashlightPowerCapacity = Lantern.MainConfigFile.get("1.Main settings", "5.How many minutes a full flashlight will last. MIN:4", 16).getInt();
		}
		if(event.player != null)
		{
	    	// The message is built after the fields are updated. The cast assumes that a logged-in
	    	// player is an EntityPlayerMP.
	    	Lantern.snw.sendTo(new SettingsMessageHandler(Lantern.instance), (EntityPlayerMP) event.player);
		}	
	}
}
