/*
 * Gives the lantern oil block an item form with plain ItemBlock behaviour.
 */
package com.welralor.lantern.items;

import com.welralor.lantern.Lantern;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ItemLanternOil extends ItemBlock
{

	public ItemLanternOil(Block block) 
	{
		// The block argument goes unused; this item always wraps Lantern.LanternOil.
		super(Lantern.LanternOil);
	}

}
