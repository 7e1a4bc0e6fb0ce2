// Stand-in for the game's net.minecraft.creativetab.CreativeTabs, written from the mod's callers; not the game's code.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();

	public final int index;
	public final String label;

	public CreativeTabs(int index, String label) {
		this.index = index;
		this.label = label;
		TABS.add(this);
	}

	public static int getNextID() {
		return TABS.size();
	}

	/** the label */
	public abstract String func_78024_c();

	/** the icon item */
	public abstract Item func_78016_d();
}
