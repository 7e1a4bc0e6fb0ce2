// Stand-in for the game's net.minecraft.client.gui.GuiScreen, written from the mod's callers; not the game's code.
package net.minecraft.client.gui;

public class GuiScreen {
	/** Draws the text centred at x, y: here the font keeps it, and it is printed when it differs from the last. */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		if (font.drawn.isEmpty() || !font.drawn.get(font.drawn.size() - 1).equals(text)) {
			System.out.println("[text] " + text + " at " + x + ", " + y);
		}
		font.drawn.add(text);
	}
}
