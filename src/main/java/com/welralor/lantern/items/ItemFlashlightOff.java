package com.welralor.lantern.items;

import com.welralor.lantern.Lantern;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Unlit flashlight. Its charge is stored under "Lantern.Power", the same key ItemFlashlightOn
 * uses, so both items read the same level from a stack's tag.
 */
public class ItemFlashlightOff extends Item
{
	public ItemFlashlightOff()
	{
		super();
		//One flashlight per stack
		func_77625_d(1);
		//Set the creative tab this item belongs to
		func_77637_a(Lantern.LanternTab);
	}

    /**
     * Lists two creative variants. The first has no tag, so it reads as empty; the second is
     * filled to capacity.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void func_150895_a(Item item, CreativeTabs creativetabs, List list) 
    {
    	ItemStack is1 = new ItemStack(Lantern.FlashlightOff);
    	list.add(is1);
    	
    	ItemStack is2 = new ItemStack(Lantern.FlashlightOff);
    	// A full charge is FlashlightPowerCapacity * 60 units, drained at one unit per second. A
    	// capacity of 10 gives 600 units, or ten minutes of light.
    	setPowerLevel(is2, Lantern.FlashlightPowerCapacity * 60);
    	list.add(is2);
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
    	// Returns the used fraction, so 0 shows a full bar. With capacity 10 and 150 units left: 1
    	// - 150/600 = 0.75. The double cast stops the division from truncating to 0. Reading the
    	// level writes a zero tag onto a stack that has none.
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
			//Only animate when the flashlight was switched on
			if(newStack.func_77973_b() != Lantern.FlashlightOn)
			{
				// With the slot unchanged and the item not switched on, the animation is
				// suppressed, so a rewritten tag does not replay it. Switching to FlashlightOn or
				// changing slot still animates.
				return false;
			}
		}
		
		return true;
	}
	
	/**
     * Set the level of the Power inside a Itemstack
     */
    public static void setPowerLevel(ItemStack stack, int level)
    {
    	//Make sure we're not going over or under the amounts we need
    	if(level < 0)
    		level = 0;
    	
    	// Clamped to 0..capacity*60; with capacity 10, 700 is stored as 600. Other keys in the
    	// stack's tag stay.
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

}
