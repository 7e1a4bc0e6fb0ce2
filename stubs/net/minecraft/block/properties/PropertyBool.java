// Stand-in for the game's net.minecraft.block.properties.PropertyBool, written from the mod's callers; not the game's code.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("rawtypes")
public class PropertyBool implements IProperty {
	private final String name;

	private PropertyBool(String name) {
		this.name = name;
	}

	public static PropertyBool func_177716_a(String name) {
		return new PropertyBool(name);
	}

	public String getName() {
		return name;
	}

	public List<Comparable> getAllowedValues() {
		return Arrays.<Comparable>asList(Boolean.FALSE, Boolean.TRUE);
	}
}
