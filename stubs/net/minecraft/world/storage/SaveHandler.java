// Stand-in for the game's save handler (unnamed by the mod), written from the mod's callers; not the game's code.
package net.minecraft.world.storage;

import java.io.File;

public class SaveHandler {
	private final File dir;

	public SaveHandler(File dir) {
		this.dir = dir;
	}

	/** the world's save folder */
	public File func_75765_b() {
		return dir;
	}
}
