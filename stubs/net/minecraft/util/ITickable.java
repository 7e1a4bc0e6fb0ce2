// Stand-in for the game's net.minecraft.util.ITickable, written from the mod's callers; not the game's code.
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
