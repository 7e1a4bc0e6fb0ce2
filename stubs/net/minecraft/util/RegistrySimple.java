// Stand-in for the game's model registry type (unnamed by the mod), written from the mod's callers; not the game's code.
package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegistrySimple<K, V> {
	public final Map<K, V> entries = new LinkedHashMap<K, V>();

	/** the value, or null */
	public V func_82594_a(K key) {
		return entries.get(key);
	}

	/** stores, replacing an old value */
	public void func_82595_a(K key, V value) {
		entries.put(key, value);
	}
}
