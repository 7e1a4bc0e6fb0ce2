/*
 * Oil block that registerBlocksItems pairs with ItemLanternOil, with a small fixed box. Using it
 * puts one LanternOil into the player's inventory. After a neighbour change, if func_176196_c
 * fails, it drops as a LanternOil item entity and is removed.
 */
package com.welralor.lantern.blocks;

import com.welralor.lantern.Lantern;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class BlockLanternOil extends Block {

    public BlockLanternOil(Material material) {
        super(material);
        this.func_149711_c(0.1F);
        this.func_149672_a(field_149778_k);
        // Fixed bounds: 0.4 wide in x and z, centred in the cell, and 0.4 tall from its floor.
        this.func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.4F, 0.7F);
        this.field_149787_q = false;
        this.func_149647_a(Lantern.LanternTab);
    }

    /**
     * Gives one oil and removes the block, without checking the held item; with no room for the
     * oil the block stays.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The block is removed only after the add succeeds, so the oil is not lost.
        if (!playerIn.field_71071_by.func_70441_a(new ItemStack(Lantern.LanternOil, 1)))
            return true;
        worldIn.func_175698_g(pos);

        worldIn.func_72956_a(playerIn, "lantern:Generalpickup", 0.8f, 1.0f);

        return true;
    }

    public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state) {
        return null;
    }

    /**
     * Drops a single LanternOil at the cell centre; unlike the lantern, no level or other data
     * goes with it.
     */
    public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock) {
        if (!func_176196_c(worldIn, pos)) {
            ItemStack is = new ItemStack(Lantern.LanternOil);
            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n()+0.5D, pos.func_177956_o()+0.5D, pos.func_177952_p()+0.5D, is));
            worldIn.func_175698_g(pos);
        }
    }

    /**
     * Only the World.func_175683_a check on pos.func_177977_b() counts here; there is no second
     * kind of support as the lantern has.
     */
    public boolean func_176196_c(World world, BlockPos pos) {
        return (World.func_175683_a(world, pos.func_177977_b()));
    }

    public int func_149645_b() {
        return 3;
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    /**
     * A plain oil stack with no extra data.
     */
    public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos) {
        ItemStack lantern = new ItemStack(Lantern.LanternOil);
        return (lantern);
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return null;
    }
}
