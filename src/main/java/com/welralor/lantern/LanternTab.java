/*
 * Creative tab whose overrides return a fixed label and Item.func_150898_a of the oil block.
 */
package com.welralor.lantern;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class LanternTab extends CreativeTabs {
    public LanternTab(int index, String label) {
        super(index, label);
    }

    public String func_78024_c() {
        return "Lanterns and Flashlights Mod";
    }

    public Item func_78016_d()
    {
        return Item.func_150898_a(Lantern.LanternOil);
    }
}
