package com.welralor.lantern.items;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.blocks.BlockLanternOff;
import com.welralor.lantern.tileentity.TileEntityLantern;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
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
 * Block item for the unlit lantern. Its oil is stored under "Lantern.Oil", shared with
 * ItemLanternOn, and is handed to the TileEntityLantern when the block is placed.
 */
public class ItemLanternOff extends ItemBlock
{
	public ItemLanternOff(Block block)
	{
		// The block argument is not used; this item is always bound to Lantern.LanternOff.
		super(Lantern.LanternOff);
		
		//Only 1 Lantern per Stack
		func_77625_d(1);
	}
	
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void func_150895_a(Item item, CreativeTabs creativetabs, List list) 
    {
    	ItemStack is1 = new ItemStack(Lantern.LanternOff);
    	list.add(is1);
    	
    	ItemStack is2 = new ItemStack(Lantern.LanternOff);
    	// A full tank is LanternFuelCapacity * 60 units, one per second of burning; a capacity of
    	// 5 gives 300 units.
    	setOilLevel(is2, Lantern.LanternFuelCapacity * 60);
    	list.add(is2);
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
    	// Returns the used fraction, so 0 shows a full bar. With 75 of 300 units left: 1 - 0.25 =
    	// 0.75.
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
			//Only animate when the lantern was switched on
			if(newStack.func_77973_b() != Item.func_150898_a(Lantern.LanternOn))
			{
				return false;
			}
		}
		
		return true;
	}
	

	/**
	 * Places the block, then rewrites its state step by step. Each write reads the state just
	 * stored, so FACING, set first, survives the UPPER updates. The oil is copied to the tile
	 * entity last.
	 */
	@Override
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState)
    {
		super.placeBlockAt(stack, player, world, pos, side, hitX, hitY, hitZ, newState);
		
		//Lets make sure the block rotates the right way when placed...
		world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(BlockLanternOff.FACING, player.func_174811_aO().func_176734_d()));
		
		// UPPER is false when the test on the block below passes and the lantern was not placed
		// against an underside. When it is placed against an underside, UPPER is false only if the
		// block above has no solid downward side. Every other case sets UPPER true.
		if (World.func_175683_a(world, pos.func_177977_b()) && side != EnumFacing.DOWN) 
		{
			world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(BlockLanternOff.UPPER, false));
        }
		else if (World.func_175683_a(world, pos.func_177977_b()) && !world.isSideSolid(pos.func_177984_a(), EnumFacing.DOWN) && side == EnumFacing.DOWN)
		{
			world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(BlockLanternOff.UPPER, false));
		}
        else
        {
            world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(BlockLanternOff.UPPER, true));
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
}
