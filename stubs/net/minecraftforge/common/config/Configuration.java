// Stand-in for Forge's net.minecraftforge.common.config.Configuration, written from the mod's callers; not Forge's code.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Categories of entries in a text file a person can edit:
 * a "[category]" line, then one "B:key=value" (boolean) or "I:key=value" (int) line an entry.
 */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
	private boolean changed;

	/**
	 * This reads nothing, so load must be called, unlike Forge's Configuration, whose constructor
	 * loads the file itself.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	/** Reads the file, if it exists. */
	public void load() {
		if (!file.exists()) return;
		try {
			Map<String, Property> category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				// Categories are read and written as "[name]" lines, whereas Forge's files open
				// one with "name {" and close it with "}", so every entry of such a file is
				// skipped here.
				if (line.startsWith("[") && line.endsWith("]")) {
					category = category(line.substring(1, line.length() - 1));
				} else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
					int eq = line.lastIndexOf('=');
					category.put(line.substring(2, eq), new Property(line.charAt(0), line.substring(eq + 1)));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> category = categories.get(name);
		if (category == null) {
			category = new LinkedHashMap<String, Property>();
			categories.put(name, category);
		}
		return category;
	}

	private Property get(String category, String key, char type, String defaultValue) {
		Property property = category(category).get(key);
		if (property == null) {
			property = new Property(type, defaultValue);
			category(category).put(key, property);
			changed = true;
		}
		return property;
	}

	/** The entry, added with its default when missing. */
	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, 'B', String.valueOf(defaultValue));
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, 'I', String.valueOf(defaultValue));
	}

	public boolean hasChanged() {
		return changed;
	}

	/** Writes every category and entry. */
	public void save() {
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
			lines.add("[" + category.getKey() + "]");
			for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
				lines.add(entry.getValue().type + ":" + entry.getKey() + "=" + entry.getValue().value);
			}
			lines.add("");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("Cannot write " + file, e);
		}
		changed = false;
	}
}
