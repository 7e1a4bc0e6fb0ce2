// Stand-in for Forge's net.minecraftforge.client.event.ModelBakeEvent, written from the mod's callers; not Forge's code.
package net.minecraftforge.client.event;

import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.util.RegistrySimple;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted once the models are baked; handlers may replace them in the registry. */
public class ModelBakeEvent extends Event {
	public final RegistrySimple<ModelResourceLocation, IBakedModel> modelRegistry;

	public ModelBakeEvent(RegistrySimple<ModelResourceLocation, IBakedModel> modelRegistry) {
		this.modelRegistry = modelRegistry;
	}
}
