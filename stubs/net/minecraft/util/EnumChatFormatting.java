// Stand-in for the game's net.minecraft.util.EnumChatFormatting, written from the mod's callers; not the game's code.
package net.minecraft.util;

public enum EnumChatFormatting {
	RED('c'), WHITE('f');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
