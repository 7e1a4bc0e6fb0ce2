/*
 * Unlit lantern block backed by a TileEntityLantern that stores the oil level. Using it with oil
 * in hand refills that level. Using it otherwise lights it by swapping in LanternOn with the same
 * FACING, UPPER and oil level. Using it with an empty hand while func_70093_af() is true turns it
 * back into a LanternOff stack that carries the oil level. UPPER is recomputed on every neighbour
 * change and selects one of two hit boxes. FACING and UPPER are packed into metadata so both
 * survive saving.
 */
package com.welralor.lantern.blocks;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.client.TextHandler;
import com.welralor.lantern.items.ItemLanternOff;
import com.welralor.lantern.tileentity.TileEntityLantern;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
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

public class BlockLanternOff extends BlockContainer {

    /**
     * Only the four horizontal directions; their index fills metadata bits 0 to 2.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    /**
     * True when World.func_175683_a fails for pos.func_177977_b(); placement then relies on a
     * solid DOWN side at pos.func_177984_a().
     */
    public static final PropertyBool UPPER = PropertyBool.func_177716_a("upper");

    public BlockLanternOff(Material material) {
        super(material);
        this.func_149711_c(0.5F);
        this.func_149672_a(field_149777_j);
        this.field_149787_q = false;
        this.func_149647_a(Lantern.LanternTab);
    }

    /**
     * Sets the bounds from the current UPPER state just before the ray trace: y runs 0.32 to 1.0
     * when UPPER is true and 0 to 0.7 otherwise, while x and z always run 0.3 to 0.7.
     */
    public MovingObjectPosition func_180636_a(World worldIn, BlockPos pos, Vec3 start, Vec3 end) {
        float movebox1 = 0.32f;
        float movebox2 = 1.0f;

        if (!(Boolean) worldIn.func_180495_p(pos).func_177229_b(UPPER)) {
            movebox1 = 0F;
            movebox2 = 0.7F;
        }

        this.func_149676_a(0.3F, movebox1, 0.3F, 0.7F, movebox2, 0.7F);
        return (super.func_180636_a(worldIn, pos, start, end));
    }

    /**
     * Returns true in every branch, including those that change nothing.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
        TileEntityLantern tileEntityLantern = (TileEntityLantern) worldIn.func_175625_s(pos);

        if (((playerIn.func_71045_bC() != null) && (playerIn.func_71045_bC().func_77973_b() == Item.func_150898_a(Lantern.LanternOil)))) {
            // Refills by a quarter of full capacity, then clamps to full. With LanternFuelCapacity
            // 16, full is 960 and each oil adds 240, so a level of 900 becomes 960. Integer
            // division rounds the quarter down, so with 5 each oil adds 60 of 300.
            if (tileEntityLantern.lanternOilLevel < Lantern.LanternFuelCapacity * 60) {
            	tileEntityLantern.lanternOilLevel += ((Lantern.LanternFuelCapacity / 4) * 60);
            	// A lantern that burnt out may light again once it has oil.
            	tileEntityLantern.keepOff = false;
                if (tileEntityLantern.lanternOilLevel >= (Lantern.LanternFuelCapacity * 60)) {
                	tileEntityLantern.lanternOilLevel = Lantern.LanternFuelCapacity * 60;
                }
                worldIn.func_72908_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), "lantern:Lanternfuel", .6F, 1.0F);

                if (!playerIn.field_71075_bZ.field_75098_d) {
                    // The held stack shrinks by one in place and the returned item goes into the
                    // inventory, or is dropped at the player when the inventory is full.
                    ItemStack consumeoil = playerIn.func_71045_bC();
                    consumeoil.field_77994_a--;
                    ItemStack bottle = new ItemStack(Items.field_151069_bo);
                    // The bottle entity is spawned only when field_72995_K is false, while the
                    // TextHandler messages are set only when it is true.
                    if (!playerIn.field_71071_by.func_70441_a(bottle) && !worldIn.field_72995_K)
                        worldIn.func_72838_d(new EntityItem(worldIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, bottle));
                }
            } else if (worldIn.field_72995_K){
                TextHandler.setText("Lantern is full!");
            }

        } else {
            if (!playerIn.func_70093_af()) {
                // keepOff on its own keeps the lantern unlit without sound or text; the sound and
                // "Out of fuel!" text come only when fuel is required and the level is zero or
                // below.
                if (((tileEntityLantern.lanternOilLevel <= 0) && Lantern.RequireFuel) || tileEntityLantern.keepOff) {
                    if ((tileEntityLantern.lanternOilLevel <= 0) && Lantern.RequireFuel) {
                        worldIn.func_72908_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), "lantern:Lanternoff", .7F, 1.0F);

                        if (worldIn.field_72995_K) {
                            TextHandler.setText("Out of fuel!");
                        }
                    }
                } else {
                    // The level is read before the block is replaced and written into the tile
                    // entity found at pos afterwards, so lighting carries the oil across.
                    int oillevel = tileEntityLantern.lanternOilLevel;
                    worldIn.func_175656_a(pos, Lantern.LanternOn.func_176223_P()
                            .func_177226_a(BlockLanternOn.FACING, state.func_177229_b(FACING))
                            .func_177226_a(BlockLanternOn.UPPER, state.func_177229_b(UPPER)));
                    ((TileEntityLantern) worldIn.func_175625_s(pos)).lanternOilLevel = oillevel;
                    worldIn.func_72908_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), "lantern:Lanternon", .6F, 1.0F);
                }
            } else if ((playerIn.func_71045_bC() == null) && playerIn.func_70093_af()) {
                worldIn.func_72956_a(playerIn, "lantern:Generalpickup", 0.6f, 1.0f);
                // Overwrites slot field_70461_c, which this branch reaches only when
                // func_71045_bC() is null, then copies the oil level onto that stack before
                // removing the block.
                playerIn.field_71071_by.func_70299_a(playerIn.field_71071_by.field_70461_c, new ItemStack(Lantern.LanternOff, 1));
                ItemLanternOff.setOilLevel(playerIn.func_71045_bC(), tileEntityLantern.lanternOilLevel);
                worldIn.func_175698_g(pos);
            }
        }

        return true;
    }

    public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state) {
        return null;
    }

    /**
     * UPPER is rewritten on each call. Then, if func_176196_c fails, the lantern drops at the cell
     * centre (+0.5 on each axis) as a stack carrying its oil level, and the block is removed.
     */
    public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock) {
        if (World.func_175683_a(worldIn, pos.func_177977_b())) {
            worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(UPPER, false));
        } else {
            worldIn.func_175656_a(pos,  worldIn.func_180495_p(pos).func_177226_a(UPPER, true));
        }

        if (!func_176196_c(worldIn, pos)) {
            ItemStack is = new ItemStack(Lantern.LanternOff);
            ItemLanternOff.setOilLevel(is, ((TileEntityLantern) worldIn.func_175625_s(pos)).lanternOilLevel);
            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n()+0.5D, pos.func_177956_o()+0.5D, pos.func_177952_p()+0.5D, is));
            worldIn.func_175698_g(pos);
        }
    }

    /**
     * Valid if World.func_175683_a passes for pos.func_177977_b(), or else if pos.func_177984_a()
     * has a solid DOWN side; with neither, the lantern cannot stay.
     */
    public boolean func_176196_c(World world, BlockPos pos) {
        if (!World.func_175683_a(world, pos.func_177977_b())) {
            if (!world.isSideSolid(pos.func_177984_a(), EnumFacing.DOWN)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Example: facing index 2 with UPPER gives 2 | 8 = 10, and func_176203_a reads back 10 & 7 = 2
     * and 10 & 8 != 0.
     */
    public int func_176201_c(IBlockState state) {
        int meta = ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();

        if ((Boolean) state.func_177229_b(UPPER))
            meta |= 8;

        return meta;
    }

    /**
     * The inverse of func_176201_c, so a reloaded lantern keeps its facing and UPPER.
     */
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 7)).func_177226_a(UPPER, (meta & 8) != 0);
    }

    protected BlockState func_180661_e() {
        return new BlockState(this, FACING, UPPER);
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
     * Returns a new LanternOff stack carrying this lantern's oil level, so the picked item matches
     * the placed lantern's fuel.
     */
    public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos) {
        TileEntityLantern tileentity = (TileEntityLantern)world.func_175625_s(pos);
        ItemStack lantern = new ItemStack(Lantern.LanternOff);
        ItemLanternOff.setOilLevel(lantern, tileentity.lanternOilLevel);
        return (lantern);
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return null;
    }

    /**
     * Each placed lantern gets its own TileEntityLantern, which is where its oil level and keepOff
     * flag live.
     */
    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityLantern();
    }
}
