// Stand-in for Forge's net.minecraftforge.fml.common.registry.GameRegistry, written from the mod's callers; not Forge's code.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

/** Blocks, items and tile entity classes by name; recipes go to the one recipe list. */
public class GameRegistry {
	public static final Map<String, Block> BLOCKS = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();
	public static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<String, Class<? extends TileEntity>>();

	/** Registers the block and an item of the given class, built through its (Block) constructor. */
	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		try {
			ITEMS.put(name, itemClass.getConstructor(Block.class).newInstance(block));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot build " + itemClass, e);
		}
		BLOCKS.put(name, block);
	}

	public static void registerItem(Item item, String name) {
		ITEMS.put(name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
		TILE_ENTITIES.put(id, tileClass);
	}

	public static void addShapedRecipe(ItemStack output, Object... pattern) {
		addRecipe(new CraftingManager.Shaped(output, pattern));
	}

	public static void addShapelessRecipe(ItemStack output, Object... ingredients) {
		addRecipe(new CraftingManager.Shapeless(output, ingredients));
	}

	public static void addRecipe(IRecipe recipe) {
		CraftingManager.RECIPES.add(recipe);
	}
}
