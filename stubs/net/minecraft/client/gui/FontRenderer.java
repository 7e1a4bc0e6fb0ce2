// Stand-in for the game's font renderer (unnamed by the mod), written from the mod's callers; not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Keeps and prints the lines drawn with it. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<String>();
}
