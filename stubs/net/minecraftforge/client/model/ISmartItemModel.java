// Stand-in for Forge's net.minecraftforge.client.model.ISmartItemModel, written from the mod's callers; not Forge's code.
package net.minecraftforge.client.model;

import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.item.ItemStack;

public interface ISmartItemModel extends IBakedModel {
	IBakedModel handleItemState(ItemStack stack);
}
