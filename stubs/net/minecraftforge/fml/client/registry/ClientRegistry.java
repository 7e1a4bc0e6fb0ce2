// Stand-in for Forge's net.minecraftforge.fml.client.registry.ClientRegistry, written from the mod's callers; not Forge's code.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<KeyBinding>();

	public static void registerKeyBinding(KeyBinding binding) {
		KEY_BINDINGS.add(binding);
	}
}
