// Stand-in for the game's net.minecraft.world.WorldServer, written from the mod's callers; not the game's code.
package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IThreadListener;

/** A server world; it runs the tasks queued on it when the host calls runTasks. */
public class WorldServer extends World implements IThreadListener {
	private final List<Runnable> tasks = new ArrayList<Runnable>();

	public WorldServer(File saveDir) {
		super(false, saveDir);
	}

	public void func_152344_a(Runnable task) {
		tasks.add(task);
	}

	public void runTasks() {
		while (!tasks.isEmpty()) tasks.remove(0).run();
	}
}
