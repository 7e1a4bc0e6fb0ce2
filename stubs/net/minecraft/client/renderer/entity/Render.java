// Stand-in for the game's net.minecraft.client.renderer.entity.Render, written from the mod's callers; not the game's code.
package net.minecraft.client.renderer.entity;

public class Render {
}
