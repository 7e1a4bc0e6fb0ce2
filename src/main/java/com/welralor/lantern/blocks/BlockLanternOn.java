/*
 * Block for a lit lantern that either stands on a block below or hangs from a block above, keeping
 * its fuel in a TileEntityLantern as lanternOilLevel. A right-click with lantern oil tops the fuel
 * up, a plain right-click swaps in the unlit block and carries the fuel across, and sneaking with
 * an empty hand turns the lantern into a held item. UPPER records whether it hangs. The neighbour
 * handler rewrites UPPER, the ray-trace box is chosen by the same support test, and UPPER is
 * packed with FACING into metadata. The block drops nothing itself; every path that removes it
 * builds its own item stack with the fuel level written in.
 */
package com.welralor.lantern.blocks;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.client.TextHandler;
import com.welralor.lantern.items.ItemLanternOff;
import com.welralor.lantern.items.ItemLanternOn;
import com.welralor.lantern.tileentity.TileEntityLantern;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class BlockLanternOn extends BlockContainer {
    /**
     * Only horizontal facings are allowed; the facing index fills the low three metadata bits.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    /**
     * True when the block below lacks a solid top surface, i.e. the lantern hangs; it is stored as
     * metadata bit 8.
     */
    public static final PropertyBool UPPER = PropertyBool.func_177716_a("upper");

    public BlockLanternOn(Material material) {
        super(material);
        this.func_149711_c(0.5F);
        this.func_149672_a(field_149777_j);
        this.field_149787_q = false;
    }
     
    /**
     * The box is 0.4 wide, centred in the cell. A standing lantern spans y 0 to 0.7, and a hanging
     * one spans 0.32 to 1.0. The bounds are set on the block just before the parent ray trace
     * reads them, so they are recomputed on every call.
     */
    @Override
    public MovingObjectPosition func_180636_a(World worldIn, BlockPos pos, Vec3 start, Vec3 end)
    {
    	// The defaults describe a hanging lantern; they are replaced below when the block
    	// underneath has a solid top.
    	float movebox1 = 0.32F;
    	float movebox2 = 1.0F;
        if(World.func_175683_a(worldIn,pos.func_177977_b()))
    	{
        	movebox1 = 0.0F;
        	movebox2 = 0.7F;
    	}
        this.func_149676_a(0.3F, movebox1, 0.3F, 0.7F, movebox2, 0.7F);

        return super.func_180636_a(worldIn, pos, start, end);
    }

    /**
     * Always returns true, so the click is consumed even when no branch runs, for example when
     * sneaking while holding something other than oil.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
    	// Fetched once up front; every branch below reads it as a TileEntityLantern.
    	TileEntityLantern tileEntityLantern = (TileEntityLantern)worldIn.func_175625_s(pos);//.getTileEntity(pos);
    	//If player is holding lantern oil
    	if(playerIn.func_71045_bC() != null && playerIn.func_71045_bC().func_77973_b() == Item.func_150898_a(Lantern.LanternOil))
    	{
    		//If lantern is not full then refill it
    		if(tileEntityLantern.lanternOilLevel < (Lantern.LanternFuelCapacity * 60)-5)
    		{
    			//60 = number of seconds
    			tileEntityLantern.lanternOilLevel += ((((Lantern.LanternFuelCapacity / 4) * 60))); 
    			//Event if refuel reaches over max then it automatically sets it to max
    			if(tileEntityLantern.lanternOilLevel >= (Lantern.LanternFuelCapacity * 60))
    			{
    				// Example with capacity 8: the maximum is 480, refills are allowed below 475,
    				// and each oil adds (8/4)*60 = 120, so 400 becomes 520 and is clamped to 480.
    				// Integer division means capacity 6 adds only 60.
    				tileEntityLantern.lanternOilLevel = (Lantern.LanternFuelCapacity * 60);
    			}
    			// The sound plays at the block's integer corner coordinates rather than its
    			// centre.
    			worldIn.func_72908_a(pos.func_177958_n(), pos.func_177956_o(),pos.func_177952_p(), "lantern:Lanternfuel", 0.6F, 1.0F);
    			if (!playerIn.field_71075_bZ.field_75098_d) // field_71075_bZ -> capabilities, field_75098_d -> isCreativeMode
    			{
    				// In survival one oil item is consumed and a glass bottle is returned (dropped
    				// at the player when the inventory is full), while creative keeps the oil.
    				ItemStack consumeoil = playerIn.func_71045_bC(); //getHeldItem()
    				consumeoil.field_77994_a--; //stackSize
    				ItemStack bottle = new ItemStack(Items.field_151069_bo);
    				// The bottle goes into the inventory first. Only if that fails, and only on
    				// the server, is it spawned as an item entity, so the client never spawns a
    				// duplicate.
    				if(!playerIn.field_71071_by.func_70441_a(bottle) && !worldIn.field_72995_K) //inventory, glass bottle
    					worldIn.func_72838_d(new EntityItem(worldIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, bottle)); //spawnEntity
    			}
    		}
    		else //If lantern is full, display message
    		{
    			// The full-lantern message only appears on the client; a full lantern gets no
    			// refill, no sound and no item use on either side.
    			if(worldIn.field_72995_K) //If running client then display text
    			{
    				TextHandler.setText("Lantern is full!");
    			}
    		}
    	}
    	//Turn off lantern
    	else if(!playerIn.func_70093_af()){ //if(!playerIn.isSneaking())
    		// The fuel is saved before the block is swapped and written into the tile entity found
    		// at pos afterwards, so the unlit lantern keeps the same fuel.
    		int oillevel = tileEntityLantern.lanternOilLevel;
    		// Facing and UPPER are copied, so the unlit lantern keeps its orientation and hanging
    		// state.
    		worldIn.func_175656_a(pos, Lantern.LanternOff.func_176223_P().func_177226_a(BlockLanternOff.FACING, 
    								state.func_177229_b(FACING)).func_177226_a(BlockLanternOff.UPPER, state.func_177229_b(UPPER)));
    		((TileEntityLantern)worldIn.func_175625_s(pos)).lanternOilLevel = oillevel; //getTileEntity
    		worldIn.func_72908_a(pos.func_177958_n(), pos.func_177956_o(),pos.func_177952_p(), "lantern:Lanternoff", 0.6F, 1.0F);
    	}
    	//Pickup Lantern
    	else if(playerIn.func_71045_bC() == null && playerIn.func_70093_af())
    	{ //if(playerIn.getHeldItem() == null && playerIn.isSneaking()
    		worldIn.func_72956_a(playerIn, "lantern:Generalpickup", 0.6F, 1.0F); //playSoundAtEntity
    		// The new item is put into the selected hotbar slot, which the branch condition
    		// guarantees is empty. The next line then reads the held stack back, so the fuel is
    		// written onto this new lantern.
    		playerIn.field_71071_by.func_70299_a(playerIn.field_71071_by.field_70461_c, new ItemStack(Lantern.LanternOn, 1)); //inventory.setInventorySlotContents(inventory.currentItem, new
    		ItemLanternOn.setOilLevel(playerIn.func_71045_bC(), tileEntityLantern.lanternOilLevel);
    		// Nothing else drops here because the dropped item is null, so the only copy is the
    		// one in the hand.
    		worldIn.func_175698_g(pos); //setBlockToAir
    	}
        return true;
    }

    // No collision box
    @Override
    public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state) {
        // With no collision box, entities pass through the lantern.
        return null;
    }

    /**
     * The support below is re-checked on every neighbour change, and UPPER is rewritten to match
     * even when the value is unchanged.
     */
    @Override
    public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock) {
    	if(World.func_175683_a(worldIn, pos.func_177977_b()))
    	{
    		worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(UPPER, false)); //setBlockState, withProperty
    	}
    	else
    	{
    		worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(UPPER, true)); //setBlockState, withProperty
    	}
        if (!this.func_176196_c(worldIn, pos)) { //canPlaceBlockAt
            // When both supports are gone, an unlit-lantern item carrying the tile entity's fuel
            // is dropped at the block centre, and then the block is cleared.
            ItemStack is = new ItemStack(Lantern.LanternOff);
            ItemLanternOff.setOilLevel(is, ((TileEntityLantern)worldIn.func_175625_s(pos)).lanternOilLevel); //getTileEntity
            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, is)); //spawnEntity
            worldIn.func_175698_g(pos); //setBlockToAir
        }
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) { //canPlaceBlockAt(World worldIn, BlockPos pos)
        // Placement is valid when the block below has a solid top surface or the block above is
        // solid on its bottom face; the neighbour handler uses the same test.
        return (World.func_175683_a(world, pos.func_177977_b()) || world.isSideSolid(pos.func_177984_a(), EnumFacing.DOWN)); //doesBlockHaveSolidTopSurface
    }

    @Override
    public int func_176201_c(IBlockState state) { //getMetaFromState
        int meta = ((EnumFacing)state.func_177229_b(FACING)).func_176736_b(); //getIndex
        // Example: facing index 3 with UPPER true gives 3|8 = 11. Decoding gives 11&7 = 3 and 11&8
        // = 8, which is non-zero, so UPPER is true again.
        if((Boolean)state.func_177229_b(UPPER)) {
            meta |= 8;
        }
        return meta;
    }

    @Override
    public IBlockState func_176203_a(int meta) { //getStateFromMeta
        // The inverse of func_176201_c, so a reloaded lantern keeps its facing and UPPER.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 7)).func_177226_a(UPPER, (meta & 8) != 0);
    }

    @Override
    protected BlockState func_180661_e() { //createBlockState
        // Both properties are registered here, which the metadata mapping and state swaps above
        // rely on.
        return new BlockState(this, FACING, UPPER);
    }

    @Override
    public int func_149645_b() {//getRenderType
        return 3; //Model_Render
    }
    
    @Override
    public boolean func_149662_c() { //isOpaqueCube
        return false;
    }
    
    @Override
    public boolean func_149686_d() { //isFullCube
        return false;
    }
    
    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos) {
    	// Picking the block yields a lit-lantern item carrying the current fuel, read from this
    	// position's tile entity.
    	TileEntityLantern tileentity = (TileEntityLantern)world.func_175625_s(pos); //getTileEntity
        ItemStack lantern = new ItemStack(Lantern.LanternOn);
        ItemLanternOn.setOilLevel(lantern, tileentity.lanternOilLevel);
        return lantern;
    }
    
    /**
     * Returns the item to drop on destruction; nothing is dropped.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) //getItemDropped
    {
        // Pickup and loss of support create their own stacks, so the fuel level travels with the
        // item.
        return null;
    }
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) { //createNewTileEntity
		// Each lantern gets its own tile entity, which holds the lanternOilLevel that all the
		// paths above read and write.
		return new TileEntityLantern();
	}
    
}
