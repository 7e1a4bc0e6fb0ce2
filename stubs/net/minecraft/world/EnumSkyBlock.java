// Stand-in for the game's net.minecraft.world.EnumSkyBlock, written from the mod's callers; not the game's code.
package net.minecraft.world;

public enum EnumSkyBlock {
	SKY, BLOCK
}
