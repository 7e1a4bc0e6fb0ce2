package com.welralor.lantern.items;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.common.TickHandler;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Lit flashlight. It drains its charge while held and replaces itself with FlashlightOff once
 * empty. It shares the "Lantern.Power" key with that item.
 */
public class ItemFlashlightOn extends Item
{
	public ItemFlashlightOn()
	{
		super();
		//One flashlight per stack
		func_77625_d(1);
	}

	/**
	 * Override this to specify what kind of fuel we're using for our flashlight
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) 
	{
		tooltip.add("Energy source: " + EnumChatFormatting.RED + "Redstone Block");
	}

	/**
	 * Used to change the bar on the bottom of an item... Make it go from full to zero depending on flashlight power
	 */
	@Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
    	// Returns the used fraction, so 0 shows a full bar. With capacity 10 and 450 units left: 1
    	// - 450/600 = 0.25.
    	return 1.0 - (getPowerLevel(stack) / (double)(Lantern.FlashlightPowerCapacity * 60));
    }
	
	/**
	 * Override this to show the durability bar (no reason not too)
	 */
    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {
        return true;
    }
    
    /**
	 * Here is where we make sure that the Player does not cause the item to downgrade...
	 */
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) 
	{
		//Check to see if the Player has changed slots...
		if(!slotChanged)
		{
			//Only animate when the flashlight was switched off
			if(newStack.func_77973_b() != Lantern.FlashlightOff)
			{
				// Power drops once a second, and each drop replaces the stack's tag. Returning
				// false keeps those rewrites from replaying the equip animation every second. Only
				// switching off or changing slot animates.
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Drain the power of this flashlight while it is held
	 */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) 
	{
		//Check if we're on the server
		if(!world.field_72995_K)
		{
			//Get the player who the entity is holding this item
			EntityPlayer player = (EntityPlayer) entity;
			
			//Make sure the player is holding something
			if(player.func_71045_bC() != null)
			{
				//Search to see if our item is the one being used... if it is then proceed
				if(player.func_71045_bC() == stack)
				{
					//Check to see if the player is in creative (if not then decrease power level)
					if(!player.field_71075_bZ.field_75098_d)
					{
						//Check to see if we require fuel
						if(Lantern.RequireFuel)
						{
							//Decrease the power level once per second
							if(TickHandler.numTicks % 20 == 0)
							{
								//Grab the power of the stack
								int power = getPowerLevel(stack);
								
								//Check to see if we have power
								if(power <= 0)
								{
									// Drains happen on the server, only for the exact stack in the
									// player's hand, and not in creative or with RequireFuel off.
									// This branch runs on a check that finds 0, so N units last N
									// drains plus one more check. The replacement goes into the
									// current slot, which holds this stack, and it has no tag, so
									// it reads as empty.
									killItemFlashlight(world,player);
								}
								else
								{
									//Decrement the power
									setPowerLevel(stack, power - 1);
								}
							}
						}
					}
				}	
			}
		}
	}
	
	/**
     * Set the level of the Power inside a Itemstack
     */
    public static void setPowerLevel(ItemStack stack, int level)
    {
    	//Make sure we're not going over or under the amounts we need
    	if(level < 0)
    		level = 0;
    	
    	// Clamped to 0..capacity*60, so a decrement never stores a negative value. Other keys in
    	// the stack's tag stay.
    	if(level > Lantern.FlashlightPowerCapacity * 60)
    		level = Lantern.FlashlightPowerCapacity * 60;
    			
    	//Use the stack's tag, or make one
    	NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
    			
    	//Set the level //The Power Level is measured in seconds (one unit per 20 ticks)
    	tag.func_74768_a("Lantern.Power", level);
    			
    	//Give the flashlight its tag
    	stack.func_77982_d(tag);
    }
    
    /**
     * Get the level of the Power inside a Itemstack
     */
    public static int getPowerLevel(ItemStack stack)
    {
    	//Make sure we have a tag
    	if(stack.func_77942_o())
    	{
    		//Get our tags
            NBTTagCompound tag = stack.func_77978_p();
            
            //Get the PowerLevel
            int power = tag.func_74762_e("Lantern.Power");
            
            //See if the power level is above the fullValue
            if(power > Lantern.FlashlightPowerCapacity * 60)
            {
            	//Make the power at its max
            	power = Lantern.FlashlightPowerCapacity * 60;
            	
            	//Set the power value
            	setPowerLevel(stack, power);
            }
            
            //Return the powerlevel
            return power;
    	}
    	else
    	{
    		//Create a new tag and set the power to 0
    		setPowerLevel(stack, 0);
    		
    		//No Power yet...
    		return 0;
    	}
    }
	
	/**
     * Replace the Flashlight in the Player's hand with a switched off one
     */
    public void killItemFlashlight(World world, EntityPlayer p)
    {
    	//Play the sound of the flashlight shutting off
    	world.func_72956_a(p, "lantern:Flashlightoff", 1.0F, 1.0F);
    	//Remove the Flashlight
    	p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, new ItemStack(Lantern.FlashlightOff));
    }

}
