// Stand-in for the game's net.minecraft.world.World, written from the mod's callers; not the game's code.
package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.storage.SaveHandler;

/** Block states, tile entities and block light by position (air where nothing is set), entities and sounds. */
public class World {
	public final boolean field_72995_K;
	private final SaveHandler saveHandler;
	public final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
	public final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
	public final Map<BlockPos, Integer> blockLight = new HashMap<BlockPos, Integer>();
	public final List<Entity> entities = new ArrayList<Entity>();
	public final List<String> sounds = new ArrayList<String>();

	/** client: true for a client-side world */
	public World(boolean client, File saveDir) {
		this.field_72995_K = client;
		this.saveHandler = new SaveHandler(saveDir);
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = states.get(pos);
		return state == null ? Blocks.air.func_176223_P() : state;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Sets the state, keeps, replaces or drops the tile entity, and tells the six neighbours when it changed. */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		IBlockState old = func_180495_p(pos);
		Block block = state.func_177230_c();
		if (block == Blocks.air) {
			states.remove(pos);
		} else {
			states.put(pos, state);
		}
		TileEntity tile = tileEntities.get(pos);
		if (tile != null && (!(block instanceof BlockContainer) || tile.shouldRefresh(this, pos, old, state))) {
			tileEntities.remove(pos);
			tile = null;
		}
		if (tile == null && block instanceof BlockContainer) {
			tile = ((BlockContainer) block).func_149915_a(this, block.func_176201_c(state));
			tile.field_145850_b = this;
			tile.field_174879_c = pos;
			tileEntities.put(pos, tile);
		}
		if (!old.equals(state)) {
			for (EnumFacing facing : EnumFacing.values()) {
				BlockPos next = pos.offset(facing);
				IBlockState nextState = func_180495_p(next);
				nextState.func_177230_c().func_176204_a(this, next, nextState, block);
			}
		}
		return true;
	}

	/** What saving the blocks and loading them again does: each state is stored as its block and meta, and read back from them. */
	public void reloadBlocks() {
		for (Map.Entry<BlockPos, IBlockState> e : states.entrySet()) {
			Block block = e.getValue().func_177230_c();
			e.setValue(block.func_176203_a(block.func_176201_c(e.getValue())));
		}
	}

	/** Sets air. */
	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Blocks.air.func_176223_P());
	}

	public boolean func_72838_d(Entity entity) {
		entities.add(entity);
		if (entity instanceof EntityItem) {
			System.out.println("[drop] " + ((EntityItem) entity).stack + " at " + entity.field_70165_t + ", " + entity.field_70163_u + ", " + entity.field_70161_v);
		}
		return true;
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
		playSound(sound + " at " + x + ", " + y + ", " + z);
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
		playSound(sound + " at " + entity.field_70165_t + ", " + entity.field_70163_u + ", " + entity.field_70161_v);
	}

	private void playSound(String line) {
		sounds.add(line);
		System.out.println("[sound] " + line);
	}

	/** Whether the block there is opaque and full. */
	public static boolean func_175683_a(World world, BlockPos pos) {
		Block block = world.func_180495_p(pos).func_177230_c();
		return block.func_149662_c() && block.func_149686_d();
	}

	public boolean isSideSolid(BlockPos pos, EnumFacing side) {
		return func_175683_a(this, pos);
	}

	public void func_175653_a(EnumSkyBlock type, BlockPos pos, int light) {
		blockLight.put(pos, light);
	}

	/** Sets the light there back to that of the block standing there. */
	public boolean func_180500_c(EnumSkyBlock type, BlockPos pos) {
		blockLight.put(pos, func_180495_p(pos).func_177230_c().lightValue);
		return true;
	}

	public int getBlockLight(BlockPos pos) {
		Integer light = blockLight.get(pos);
		return light == null ? func_180495_p(pos).func_177230_c().lightValue : light;
	}

	/** Walks the segment in small steps; the first non-air block whose ray test hits, else null. */
	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 20) + 1;
		Set<BlockPos> tried = new HashSet<BlockPos>();
		for (int i = 0; i <= steps; i++) {
			double t = (double) i / steps;
			BlockPos pos = new BlockPos((int) Math.floor(from.field_72450_a + dx * t), (int) Math.floor(from.field_72448_b + dy * t), (int) Math.floor(from.field_72449_c + dz * t));
			Block block = func_180495_p(pos).func_177230_c();
			if (block != Blocks.air && tried.add(pos)) {
				MovingObjectPosition hit = block.func_180636_a(this, pos, from, to);
				if (hit != null) return hit;
			}
		}
		return null;
	}

	public SaveHandler func_72860_G() {
		return saveHandler;
	}
}
