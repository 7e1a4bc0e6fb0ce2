// Stand-in for the game's net.minecraft.block.state.IBlockState, written from the mod's callers; not the game's code.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

@SuppressWarnings("rawtypes")
public interface IBlockState {
	/** the value of the property */
	Comparable func_177229_b(IProperty property);

	/** this state with the property set to the value */
	IBlockState func_177226_a(IProperty property, Comparable value);

	/** the block */
	Block func_177230_c();
}
