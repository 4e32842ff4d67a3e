// Server API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<>();

	public boolean contains(String key) { return values.containsKey(key); }
	public void set(String key, Object value) { values.put(key, value); }
	public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	/**
	 * Non-string values give null here; Bukkit returns their toString().
	 */
	public String getString(String key) { return values.get(key) instanceof String s ? s : null; }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }

	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}
}
