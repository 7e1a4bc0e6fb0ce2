// Stand-in for the game's net.minecraft.entity.player.EntityPlayer, written from the mod's callers; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public boolean sneaking;

	public EntityPlayer(World world) {
		super(world);
	}

	/** the held stack, or null */
	public ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	/** the horizontal facing of its yaw */
	public EnumFacing func_174811_aO() {
		return EnumFacing.fromYaw(yaw);
	}

	/** sneaking */
	public boolean func_70093_af() {
		return sneaking;
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}
}
