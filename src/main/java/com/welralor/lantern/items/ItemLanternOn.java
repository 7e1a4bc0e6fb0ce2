package com.welralor.lantern.items;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.blocks.BlockLanternOn;
import com.welralor.lantern.common.TickHandler;
import com.welralor.lantern.tileentity.TileEntityLantern;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Block item for the lit lantern. It burns oil while held, turns into LanternOff when dry, and
 * passes its oil to the placed TileEntityLantern.
 */
public class ItemLanternOn extends ItemBlock
{
	public ItemLanternOn(Block block)
	{
		// The block argument is not used; this item is always bound to Lantern.LanternOn.
		super(Lantern.LanternOn);
		
		//Only 1 Lantern per Stack
		func_77625_d(1);
	}
	
	/**
	 * Override this to specify what kind of fuel we're using for our lantern
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) 
	{
		tooltip.add("Fuel source: " + EnumChatFormatting.RED + "Lantern Oil");
	}
	
	/**
	 * Used to change the bar on the bottom of an item... Make it go from full to zero depending on lantern fuel
	 */
	@Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
    	// Returns the used fraction, so 0 shows a full bar. With capacity 5 and 60 units left: 1 -
    	// 60/300 = 0.8.
    	return 1.0 - (getOilLevel(stack) / (double)(Lantern.LanternFuelCapacity * 60));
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
			//Only animate when the lantern was switched off
			if(newStack.func_77973_b() != Item.func_150898_a(Lantern.LanternOff))
			{
				// Oil drops once a second, and each drop replaces the tag. Without this check the
				// held lantern would replay the equip animation every second. Only a slot change
				// or switching off animates.
				return false;
			}
		}
		
		return true;
	}

    /**
     * Drains one unit every 20 ticks, on the server only, and only for the exact stack in the
     * player's hand, so lanterns elsewhere in the inventory keep their oil. Creative players skip
     * the drain, and so does every player when RequireFuel is off. A capacity of 5 gives 300
     * units, or five minutes of light.
     */
    @Override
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
    				//Check to see if the player is in creative (if not then decrease oil level)
    				if(player.field_71075_bZ.field_75098_d == false)
    				{
    					//Check to see if we require Fuel
    					if(Lantern.RequireFuel == true)
    					{
    						//Decrease the fuel level once per second
    						if(TickHandler.numTicks % 20 == 0)
    						{
    							//Grab the oil of the stack
    							int oil = getOilLevel(stack);
    							
    							//Check to see if we have oil
    							if(oil <= 0)
    							{
    								// This runs on a check that finds 0, so N units last N drains
    								// plus one more check. The replacement goes into the current
    								// slot, which holds this stack, and it has no tag, so it reads
    								// as empty.
    								killItemLantern(world,player);
    							}
    							else
    							{
    								setOilLevel(stack, oil - 1);
    							}
    						}
    					}
    				}

    			}	
    		}
    	}
    }
	
	@Override
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState)
    {
		// The state writes below read the block at pos, so they must come after placement. FACING
		// is written first; each later write starts from the stored state, so FACING is kept.
		super.placeBlockAt(stack, player, world, pos, side, hitX, hitY, hitZ, newState);
		
		//Lets make sure the block rotates the right way when placed...
		world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(BlockLanternOn.FACING, player.func_174811_aO().func_176734_d()));
		
		// UPPER is false when the test on the block below passes, unless the lantern was placed
		// against an underside that has a solid downward face above it. Otherwise UPPER is true.
		if (World.func_175683_a(world, pos.func_177977_b()) && side != EnumFacing.DOWN) 
		{
			world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(BlockLanternOn.UPPER, false));
        }
		else if (World.func_175683_a(world, pos.func_177977_b()) && !world.isSideSolid(pos.func_177984_a(), EnumFacing.DOWN) && side == EnumFacing.DOWN)
		{
			world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(BlockLanternOn.UPPER, false));
		}
        else
        {
            world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(BlockLanternOn.UPPER, true));
        }
		
		//Give the placed lantern the oil level of the ItemStack
		((TileEntityLantern)world.func_175625_s(pos)).lanternOilLevel = getOilLevel(stack);
		
		//Return True
		return true;
    }
	
	/**
     * Set the level of the Fuel inside a Itemstack
     */
    public static void setOilLevel(ItemStack stack, int level)
    {
    	//Make sure we're not going over or under the amounts we need
    	if(level < 0)
    		level = 0;
    	
    	// Clamped to 0..capacity*60; with capacity 5, 400 is stored as 300. Other keys in the
    	// stack's tag stay.
    	if(level > Lantern.LanternFuelCapacity * 60)
    		level = Lantern.LanternFuelCapacity * 60;
    			
    	//Use the stack's tag, or make one
    	NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
    			
    	//Set the level //The oil Level is measured in seconds (one unit per 20 ticks)
    	tag.func_74768_a("Lantern.Oil", level);
    			
    	//Give the lantern its tag
    	stack.func_77982_d(tag);
    }
    
    /**
     * Get the level of the OilLevel inside a Itemstack
     */
    public static int getOilLevel(ItemStack stack)
    {
    	//Make sure we have a tag
    	if(stack.func_77942_o())
    	{
    		//Get our tags
            NBTTagCompound tag = stack.func_77978_p();
            
            //Get the OilLevel
            int oil = tag.func_74762_e("Lantern.Oil");
            
            //See if the oil level is above the fullValue
            if(oil > Lantern.LanternFuelCapacity * 60)
            {
            	//Make the oil at its max amount
            	oil = Lantern.LanternFuelCapacity * 60;
            	
            	//Set the Max Oil Value
            	setOilLevel(stack, oil);
            }
            
            //Return the OilLevel
            return oil;
    	}
    	else
    	{
    		//Create a new tag and set the oillevel to 0
    		setOilLevel(stack, 0);
    		
    		//No OIl yet...
    		return 0;
    	}
    }
    
    /**
     * Replace the ItemLantern in the Player's hand with a switched off one
     */
    public void killItemLantern(World world, EntityPlayer p)
    {
    	//Play the sound of the lantern shutting off
    	world.func_72956_a(p, "lantern:Lanternoff", 0.7F, 1.0F);
    	//Kill the Lantern
    	p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, new ItemStack(Lantern.LanternOff));
    }
}
