/*
 * Block entity for a placed lantern; it stores the lantern's oil and burns it while the block is
 * the lit variant. On the server, once every 20 ticks of TickHandler's global counter, it caps the
 * oil at LanternFuelCapacity * 60 and spends one unit. When the oil reaches zero, it swaps in the
 * unlit lantern block with the same facing and upper properties. shouldRefresh keeps the same
 * instance across lit and unlit swaps so the oil survives, and the NBT methods save and load it.
 */
package com.welralor.lantern.tileentity;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.blocks.BlockLanternOff;
import com.welralor.lantern.blocks.BlockLanternOn;
import com.welralor.lantern.common.TickHandler;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ITickable;
import net.minecraft.world.World;

public class TileEntityLantern extends TileEntity implements ITickable {
	public int lanternOilLevel = 0;
	public boolean keepOff = false;
	
	@Override
	public void func_73660_a() {
		// Burn fuel once a second on the server while the lantern is lit
	    if (!Lantern.RequireFuel || this.field_145850_b.field_72995_K)
	      return;
	    // All lanterns share this counter, so they burn on the same tick. For example, a capacity
	    // of 4 allows 240 units, which last 240 seconds of burning.
	    if (TickHandler.numTicks % 20L != 0) {
	      return;
	    }
	    if (this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c() == Lantern.LanternOn) {
	      if (this.lanternOilLevel > Lantern.LanternFuelCapacity * 60) {
	        this.lanternOilLevel = (Lantern.LanternFuelCapacity * 60);
	      }
	      this.lanternOilLevel -= 1;
	      if (this.lanternOilLevel <= 0) {
	        IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
	        this.field_145850_b.func_175656_a(this.field_174879_c, Lantern.LanternOff
	          .func_176223_P()
	          .func_177226_a(BlockLanternOff.FACING, state.func_177229_b(BlockLanternOn.FACING))
	          .func_177226_a(BlockLanternOff.UPPER, state.func_177229_b(BlockLanternOn.UPPER)));
	        // keepOff is set when the lantern runs dry and is cleared again on any burn tick that
	        // ends with oil left.
	        this.keepOff = true;
	      } else if (this.lanternOilLevel > 0) {
	        this.keepOff = false;
	      }
	    }
	}
	
	//Don't re-create while the block is still a lantern (lit or unlit)
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
    	if (newState.func_177230_c() == Lantern.LanternOff || newState.func_177230_c() == Lantern.LanternOn)
    		return false;
    	return true;
    }

    //Save oil levels
    public void func_145841_b(NBTTagCompound tag) {
    	super.func_145841_b(tag);
    	tag.func_74768_a("Lantern.Oil", this.lanternOilLevel);
    }
 
    //Load oil levels
    public void func_145839_a(NBTTagCompound tag) {
    	super.func_145839_a(tag);
    	// A missing key reads as 0, so a lantern saved without it loads empty.
    	this.lanternOilLevel = tag.func_74762_e("Lantern.Oil");
    }
}
