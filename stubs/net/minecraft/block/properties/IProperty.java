// Stand-in for the game's net.minecraft.block.properties.IProperty, written from the mod's callers; not the game's code.
package net.minecraft.block.properties;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface IProperty {
	String getName();

	/** The allowed values; the first is the default. */
	List<Comparable> getAllowedValues();
}
