// Stand-in for the game's net.minecraft.entity.player.EntityPlayerMP, written from the mod's callers; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.world.World;

/** The server's player. */
public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world) {
		super(world);
	}
}
