// Stand-in for the game's net.minecraft.client.renderer.vertex.VertexFormat, written from the mod's callers; not the game's code.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
