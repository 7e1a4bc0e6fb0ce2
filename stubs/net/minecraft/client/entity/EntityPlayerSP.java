// Stand-in for the game's client-side player (unnamed by the mod), written from the mod's callers; not the game's code.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** The client's own player. */
public class EntityPlayerSP extends EntityPlayer {
	public boolean field_82175_bq;

	public EntityPlayerSP(World world) {
		super(world);
	}

	/** the skin */
	public ResourceLocation func_110306_p() {
		return new ResourceLocation("textures/entity/player.png");
	}

	/** the held stack */
	public ItemStack func_70694_bm() {
		return func_71045_bC();
	}
}
