// Stand-in for the game's net.minecraft.util.ResourceLocation, written from the mod's callers; not the game's code.
package net.minecraft.util;

/** "domain:path"; the domain is kept in lower case, as the mod's "lantern:" sounds show. */
public class ResourceLocation {
	public final String domain;
	public final String path;

	public ResourceLocation(String location) {
		int colon = location.indexOf(':');
		this.domain = colon < 0 ? "minecraft" : location.substring(0, colon).toLowerCase();
		this.path = colon < 0 ? location : location.substring(colon + 1);
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && o.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
