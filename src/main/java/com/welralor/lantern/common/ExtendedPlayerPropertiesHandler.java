/*
 * Per-player properties, attached under PropName by register and looked up by get. They hold the
 * block a look ray last ended at, a last-light position and an equipped flag, each set through its
 * setter. The save and load methods write and read no NBT, so the values begin at the
 * constructor's zeros whenever the properties are created. The position getters floor the player's
 * coordinates into block coordinates.
 */
package com.welralor.lantern.common;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedPlayerPropertiesHandler implements IExtendedEntityProperties
{

	
	public static final String PropName = "Lantern_Player_Properties";
	
	private final EntityPlayer player;
	
	private int rayTraceX;
	private int rayTraceY;
	private int rayTraceZ;
	
	private int lastLightX;
	private int lastLightY;
	private int lastLightZ;
	
	private boolean isEquipped;

	
	public ExtendedPlayerPropertiesHandler(EntityPlayer player)
	{
		this.player = player;
		
		this.rayTraceX = 0;
		this.rayTraceY = 0;
		this.rayTraceZ = 0;
		
		this.lastLightX = 0;
		this.lastLightY = 0;
		this.lastLightZ = 0;
		
		this.isEquipped = false;
	}
	
	public static final void register(final EntityPlayer player)
	{
		player.registerExtendedProperties(ExtendedPlayerPropertiesHandler.PropName, new ExtendedPlayerPropertiesHandler(player));
	}
	
	/**
	 * Returns null for a player that was never registered; MCFEventHandler uses that to avoid
	 * attaching the properties twice.
	 */
	public static final ExtendedPlayerPropertiesHandler get(final EntityPlayer player)
	{
		return (ExtendedPlayerPropertiesHandler) player.getExtendedProperties(PropName);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound)
	{
	}

	@Override
	public void loadNBTData(NBTTagCompound compound)
	{	
	}

	@Override
	public void init(Entity entity, World world)
	{	
	}

	public int getPlayerPosX()
	{
		// Math.floor is used rather than a plain cast so that negative positions map to the right
		// block: -0.5 floors to -1, whereas (int) would give 0.
		return (int) Math.floor(this.player.field_70165_t);
	}
	
	public int getPlayerPosY()
	{
		return (int) Math.floor(this.player.field_70163_u);
	}
	
	public int getPlayerPosZ()
	{
		return (int) Math.floor(this.player.field_70161_v);
	}

	
	public int getRayTraceX()
	{
		return rayTraceX;
	}

	public int getRayTraceY()
	{
		return rayTraceY;
	}

	public int getRayTraceZ()
	{
		return rayTraceZ;
	}


	public int getLastLightX()
	{
		return lastLightX;
	}

	public int getLastLightY()
	{
		return lastLightY;
	}

	public int getLastLightZ()
	{
		return lastLightZ;
	}


	public boolean isEquipped()
	{
		return isEquipped;
	}


	/**
	 * Does a raytrace from the eye position of the player along the look direction.
	 * Stores the coordinates of the first intercepted block, or, if no block was hit,
	 * the floored coordinates of the end point of the ray.
	 * @param distance the maximum distance of the ray
	 */
	public void setRayTrace(double distance) 
	{
        Vec3 look = player.func_70040_Z();
        // The ray starts at eye height, the feet y plus func_70047_e, and ends at that point plus
        // the look vector scaled by distance.
        Vec3 pos = new Vec3(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3 addedlook = pos.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);
        MovingObjectPosition mop = player.field_70170_p.func_72933_a(pos, addedlook);
        
        // A null result or a hit that is not a block both fall to the else branch, which stores
        // the ray's end point.
        if(mop != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
        {
        	rayTraceX = mop.func_178782_a().func_177958_n();
        	rayTraceY = mop.func_178782_a().func_177956_o();
        	rayTraceZ = mop.func_178782_a().func_177952_p();
        }
        else
        {
        	rayTraceX = (int) Math.floor(addedlook.field_72450_a);
        	rayTraceY = (int) Math.floor(addedlook.field_72448_b);
        	rayTraceZ = (int) Math.floor(addedlook.field_72449_c);
        }
    }

	public void setLastLight(int x, int y, int z)
	{
		this.lastLightX = x;
		this.lastLightY = y;
		this.lastLightZ = z;
	}
	
	public void setEquipped(boolean state)
	{
		this.isEquipped = state;
	}
}
