// Stand-in for Forge's net.minecraftforge.fml.relauncher.Side, written from the mod's callers; not Forge's code.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
