// Stand-in for the game's net.minecraft.nbt.NBTTagCompound, written from the mod's callers; not the game's code.
package net.minecraft.nbt;

import java.util.TreeMap;

/** Named int values. */
public class NBTTagCompound {
	private final TreeMap<String, Integer> ints = new TreeMap<String, Integer>();

	public void func_74768_a(String key, int value) {
		ints.put(key, value);
	}

	/** The value, or 0 when missing. */
	public int func_74762_e(String key) {
		Integer value = ints.get(key);
		return value == null ? 0 : value;
	}

	@Override
	public String toString() {
		return ints.toString();
	}
}
