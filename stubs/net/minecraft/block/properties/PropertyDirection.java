// Stand-in for the game's net.minecraft.block.properties.PropertyDirection, written from the mod's callers; not the game's code.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.EnumFacing;

@SuppressWarnings("rawtypes")
public class PropertyDirection implements IProperty {
	private final String name;
	private final EnumFacing[] values;

	private PropertyDirection(String name, EnumFacing[] values) {
		this.name = name;
		this.values = values;
	}

	public static PropertyDirection func_177712_a(String name, EnumFacing.Plane plane) {
		return new PropertyDirection(name, plane.facings());
	}

	public String getName() {
		return name;
	}

	public List<Comparable> getAllowedValues() {
		return Arrays.<Comparable>asList(values);
	}
}
