/*
 * Runs on model bake and replaces four baked models (lantern off and on, flashlight off and on)
 * with wrappers. Each original is looked up by its static location key, wrapped, and stored back
 * under the same key, so later lookups return the wrapper. The instanceof checks skip any entry
 * that is missing or not an IBakedModel, since null fails instanceof.
 */
package com.welralor.lantern.client;

import com.welralor.lantern.models.ModelFlashlightOff;
import com.welralor.lantern.models.ModelFlashlightOn;
import com.welralor.lantern.models.ModelLanternOff;
import com.welralor.lantern.models.ModelLanternOn;

import net.minecraft.client.resources.model.IBakedModel;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModelBakeEventHandler {

	@SubscribeEvent
	public void onModelBakeEvent(ModelBakeEvent event)
	{
		// The lookup returns Object, so the entry must be type-checked before it is wrapped.
		Object LanternOff = event.modelRegistry.func_82594_a(ModelLanternOff.modelLanternOff);
		if (LanternOff instanceof IBakedModel)
		{
			IBakedModel newLanternOff = (IBakedModel)LanternOff;
			// The wrapper is built around the original baked model.
			ModelLanternOff customModel = new ModelLanternOff(newLanternOff);
			event.modelRegistry.func_82595_a(ModelLanternOff.modelLanternOff, customModel);
		}
		Object LanternOn = event.modelRegistry.func_82594_a(ModelLanternOn.modelLanternOn);
		if (LanternOn instanceof IBakedModel)
		{
			IBakedModel newLanternOn = (IBakedModel)LanternOn;
			ModelLanternOn customModel = new ModelLanternOn(newLanternOn);
			event.modelRegistry.func_82595_a(ModelLanternOn.modelLanternOn, customModel);
		}

		Object FlashlightOff = event.modelRegistry.func_82594_a(ModelFlashlightOff.modelFlashlightOff);
		if (FlashlightOff instanceof IBakedModel)
		{
			IBakedModel newFlashlightOff = (IBakedModel)FlashlightOff;
			ModelFlashlightOff customModel = new ModelFlashlightOff(newFlashlightOff);
			event.modelRegistry.func_82595_a(ModelFlashlightOff.modelFlashlightOff, customModel);
		}
		Object FlashlightOn = event.modelRegistry.func_82594_a(ModelFlashlightOn.modelFlashlightOn);
		if (FlashlightOn instanceof IBakedModel)
		{
			IBakedModel newFlashlightOn = (IBakedModel)FlashlightOn;
			ModelFlashlightOn customModel = new ModelFlashlightOn(newFlashlightOn);
			event.modelRegistry.func_82595_a(ModelFlashlightOn.modelFlashlightOn, customModel);
		}
	}

}
