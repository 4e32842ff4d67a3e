// Server API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Read errors are swallowed silently; Bukkit logs them.
		try {
			Map<String, Object> map = new Yaml().load(Files.readString(file.toPath()));
			if (map != null)
				config.values.putAll(map);
		} catch (IOException e) {
		}
		return config;
	}
}
