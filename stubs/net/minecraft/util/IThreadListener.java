// Stand-in for the game's net.minecraft.util.IThreadListener, written from the mod's callers; not the game's code.
package net.minecraft.util;

public interface IThreadListener {
	/** Queues the task for the listener's main thread. */
	void func_152344_a(Runnable task);
}
