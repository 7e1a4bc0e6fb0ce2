// Stand-in for the game's net.minecraft.init.Blocks, written from the mod's callers; not the game's code.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

/** The game's own blocks that the mod names, plus air and a plain solid block for the host. */
public class Blocks {
	public static final Block air = block(new Block(Material.air) {
		@Override
		public boolean func_149662_c() {
			return false;
		}

		@Override
		public boolean func_149686_d() {
			return false;
		}
	}, "air");
	public static final Block stone = block(new Block(Material.rock), "stone");
	public static final Block field_150410_aZ = block(new Block(Material.rock), "field_150410_aZ");
	public static final Block field_150429_aA = block(new Block(Material.rock), "field_150429_aA");
	public static final Block field_150430_aB = block(new Block(Material.rock), "field_150430_aB");
	public static final Block field_150451_bX = block(new Block(Material.rock), "redstoneBlock");

	private static Block block(Block block, String name) {
		new ItemBlock(block);
		return block.func_149663_c(name);
	}
}
