// Stand-in for the game's net.minecraft.init.Items, written from the mod's callers; not the game's code.
package net.minecraft.init;

import net.minecraft.item.Item;

/** The game's own items that the mod names. */
public class Items {
	public static final Item field_151042_j = new Item().func_77655_b("field_151042_j");
	public static final Item field_151007_F = new Item().func_77655_b("field_151007_F");
	public static final Item field_151055_y = new Item().func_77655_b("field_151055_y");
	public static final Item field_151069_bo = new Item().func_77655_b("glassBottle");
	public static final Item field_151016_H = new Item().func_77655_b("field_151016_H");
	public static final Item field_151078_bh = new Item().func_77655_b("field_151078_bh");
}
