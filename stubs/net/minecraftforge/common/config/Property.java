// Stand-in for Forge's configuration entry (unnamed by the mod), written from the mod's callers; not Forge's code.
package net.minecraftforge.common.config;

/** One entry: its type letter (B or I) and its value as text. */
public class Property {
	public final char type;
	public String value;

	public Property(char type, String value) {
		this.type = type;
		this.value = value;
	}

	public boolean getBoolean() {
		return Boolean.parseBoolean(value.trim());
	}

	public int getInt() {
		return Integer.parseInt(value.trim());
	}
}
