// Stand-in for the game's net.minecraft.client.renderer.texture.TextureAtlasSprite, written from the mod's callers; not the game's code.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
