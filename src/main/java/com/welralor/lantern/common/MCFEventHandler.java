/*
 * Forge event hooks: one attaches ExtendedPlayerPropertiesHandler to each player as the player is
 * constructed. The other, on a world load where field_72995_K is false, opens a per-world config
 * file, stores it in Lantern.WorldConfigFile and reads UseWorldConfig from it; FMLEventHandler
 * later reads both.
 */
package com.welralor.lantern.common;

import com.welralor.lantern.Lantern;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MCFEventHandler
{
	@SubscribeEvent
	public void Construct(EntityEvent.EntityConstructing event) 
	{
		// The null check keeps a player from getting the properties registered a second time.
		if(event.entity instanceof EntityPlayer && ExtendedPlayerPropertiesHandler.get((EntityPlayer) event.entity) == null)
		{
			ExtendedPlayerPropertiesHandler.register((EntityPlayer) event.entity);
		}
	}
	
	@SubscribeEvent
	public void config(WorldEvent.Load event)
	{
		if(!event.world.field_72995_K)
		{
			File file;
			Configuration configFile;
            file = new File(event.world.func_72860_G().func_75765_b() + "/LanternConfigs/" + Lantern.ModID + " " + Lantern.Version + ".cfg");   
            configFile = new Configuration(file);
            Lantern.WorldConfigFile = configFile;      
            configFile.load(); 
            
    		Lantern.UseWorldConfig = configFile.get("0.Default config", "Load the world config instead of the main", false).getBoolean();
    		// These values are discarded. Calling get adds any missing key with its default, which
    		// marks the file changed, so the save below writes a full file on the first load.
    		configFile.get("1.Main settings", "1.Does a lantern/flashlight require fuel/power", true).getBoolean();
    		configFile.get("1.Main settings", "2.Lantern light value. MAX:15", 13).getInt();
    		configFile.get("1.Main settings", "3.Flashlight light value. MAX:15", 12).getInt();
    		configFile.get("1.Main settings", "4.How many minutes a full lantern will last. MIN:4", 16).getInt();
    		configFile.get("1.Main settings", "5.How many minutes a full flashlight will last. MIN:4", 16).getInt();
      
            if(configFile.hasChanged())
    		{
    			configFile.save();
    		}
		}
	}
}
