/*
 * Moves a block-light source with each player on every tick start while a lit lantern or
 * flashlight is held. Current, ray-traced and last-lit positions, plus an equipped flag, live in
 * ExtendedPlayerPropertiesHandler and persist between ticks. When the lit position changes, the
 * handler raises light at the new spot, re-checks the old spot and the new spot's six neighbours,
 * then records the new spot as last lit. When neither item is held after one was, it re-checks a
 * 5x5x5 cube around the last spot, resets it to 0,0,0 and clears the flag.
 */
package com.welralor.lantern.client;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.common.ExtendedPlayerPropertiesHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class DynamicLightHandler {

	@SubscribeEvent
	public void LightHandler(TickEvent.PlayerTickEvent event)
	{
		//Run only at the start of each tick
		if(event.phase == TickEvent.Phase.START)
		{
			EntityPlayer player =  event.player;
			World world = player.field_70170_p;
			ExtendedPlayerPropertiesHandler props = ExtendedPlayerPropertiesHandler.get(player);

			//Runs if player is holding lantern
			if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Item.func_150898_a(Lantern.LanternOn))
			{
				//Run only if coords changed
				if(props.getPlayerPosX() != props.getLastLightX()
						||props.getPlayerPosY() != props.getLastLightY()
						||props.getPlayerPosZ() != props.getLastLightZ()){

					// Light at the player's position is set to LanternLightLevel, and the old spot
					// is re-checked so it falls back to its natural level.
					world.func_175653_a(EnumSkyBlock.BLOCK, new BlockPos(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()), Lantern.LanternLightLevel);     
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getLastLightX(), props.getLastLightY(), props.getLastLightZ()));
					//Recheck light in the neighbouring blocks
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()).func_177974_f());
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()).func_177976_e());
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()).func_177984_a());
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()).func_177977_b());
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()).func_177968_d());
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ()).func_177978_c());

					// Recorded so the next tick can compare against it and later clear it.
					props.setLastLight(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ());
				}
				// Set on every tick while held, so the clearing branch runs exactly once after the
				// item is put away.
				props.setEquipped(true);
			}
			else if(player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == Lantern.FlashlightOn)
			{
				// For the flashlight, the lit spot comes from the ray-trace coordinates with 8.0
				// passed in, rather than from the player's own position.
				props.setRayTrace(8.0);

				//Run only if coords changed
				if(props.getRayTraceX() != props.getLastLightX()
						||props.getRayTraceY() != props.getLastLightY()
						||props.getRayTraceZ() != props.getLastLightZ()){ 

					world.func_175653_a(EnumSkyBlock.BLOCK, new BlockPos(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()), Lantern.FlashlightLightLevel);
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getLastLightX(), props.getLastLightY(), props.getLastLightZ()));
					//Recheck light in the neighbouring blocks
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()).func_177974_f());
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()).func_177976_e());
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()).func_177984_a());
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()).func_177977_b());
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()).func_177968_d());
					world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ()).func_177978_c());

					props.setLastLight(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ());
				}
				props.setEquipped(true);
			}
			else if(props.isEquipped())
			{
				//Recheck light around the last light position to clear it
				for (int i=-2; i < 3; i++) {
					for (int j=-2; j < 3; j++) {
						for (int k=-2; k < 3; k++) {
							world.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(props.getLastLightX()+i, props.getLastLightY()+j, props.getLastLightZ()+k));
						}
					}
				}

				//Reset last light position
				props.setLastLight(0,0,0);
				props.setEquipped(false);
			}
		}
	}
}
