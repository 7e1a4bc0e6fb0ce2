// Stand-in for the game's net.minecraft.block.Block, written from the mod's callers; not the game's code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** A kind of block: its settings, bounds, light and states. The hooks do nothing unless overridden. */
public class Block {
	public static class SoundType {
		public final String name;

		public SoundType(String name) {
			this.name = name;
		}
	}

	public static final SoundType field_149777_j = new SoundType("metal");
	public static final SoundType field_149778_k = new SoundType("glass");

	public final Material material;
	public float hardness;
	public SoundType soundType;
	public CreativeTabs tab;
	public boolean field_149787_q = true;
	public int lightValue;
	public String name = "";
	public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;
	protected final BlockState blockState;
	private IBlockState defaultState;

	public Block(Material material) {
		this.material = material;
		this.blockState = func_180661_e();
		this.defaultState = blockState.getBaseState();
	}

	public Block func_149711_c(float hardness) {
		this.hardness = hardness;
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		this.soundType = sound;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	public String getUnlocalizedName() {
		return "tile." + name;
	}

	/** The light as a fraction of 15. */
	public Block func_149715_a(float light) {
		this.lightValue = (int) (15.0F * light);
		return this;
	}

	public IBlockState func_176223_P() {
		return defaultState;
	}

	protected BlockState func_180661_e() {
		return new BlockState(this);
	}

	/** Hits the segment start-end against the current bounds at pos, or null. */
	public MovingObjectPosition func_180636_a(World world, BlockPos pos, Vec3 start, Vec3 end) {
		double[] from = { start.field_72450_a - pos.func_177958_n(), start.field_72448_b - pos.func_177956_o(), start.field_72449_c - pos.func_177952_p() };
		double[] to = { end.field_72450_a - pos.func_177958_n(), end.field_72448_b - pos.func_177956_o(), end.field_72449_c - pos.func_177952_p() };
		double[] min = { minX, minY, minZ };
		double[] max = { maxX, maxY, maxZ };
		double enter = 0, leave = 1;
		int axis = -1;
		for (int i = 0; i < 3; i++) {
			double d = to[i] - from[i];
			if (Math.abs(d) < 1.0E-9D) {
				if (from[i] < min[i] || from[i] > max[i]) return null;
				continue;
			}
			double t1 = (min[i] - from[i]) / d, t2 = (max[i] - from[i]) / d;
			if (Math.min(t1, t2) > enter) {
				enter = Math.min(t1, t2);
				axis = i;
			}
			leave = Math.min(leave, Math.max(t1, t2));
		}
		if (enter > leave) return null;
		Vec3 hit = new Vec3(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * enter,
				start.field_72448_b + (end.field_72448_b - start.field_72448_b) * enter,
				start.field_72449_c + (end.field_72449_c - start.field_72449_c) * enter);
		EnumFacing[][] sides = { { EnumFacing.WEST, EnumFacing.EAST }, { EnumFacing.DOWN, EnumFacing.UP }, { EnumFacing.NORTH, EnumFacing.SOUTH } };
		EnumFacing side = axis < 0 ? EnumFacing.UP : sides[axis][to[axis] > from[axis] ? 0 : 1];
		return new MovingObjectPosition(hit, side, pos);
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
		return new AxisAlignedBB(pos.func_177958_n() + minX, pos.func_177956_o() + minY, pos.func_177952_p() + minZ,
				pos.func_177958_n() + maxX, pos.func_177956_o() + maxY, pos.func_177952_p() + maxZ);
	}

	public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
	}

	/**
	 * Always true in this stub, whereas the game's Block allows placement only where the block
	 * already at pos has a replaceable material.
	 */
	public boolean func_176196_c(World world, BlockPos pos) {
		return true;
	}

	public int func_176201_c(IBlockState state) {
		return 0;
	}

	/** The state a saved meta loads as. */
	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	public int func_149645_b() {
		return 3;
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean func_149686_d() {
		return true;
	}

	/**
	 * Always a stack of this block here; Forge's Block goes through the block's item at pos,
	 * returns null when there is none, and takes the stack's damage from the block.
	 */
	public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos) {
		return new ItemStack(this);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}
}
