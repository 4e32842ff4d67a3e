// Server API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile extends FileConfiguration {
	public PluginDescriptionFile(InputStream stream) {
		values.putAll(new Yaml().load(stream));
	}

	/**
	 * A missing version gives "null"; Bukkit rejects such descriptions.
	 */
	public String getVersion() { return String.valueOf(values.get("version")); }
	public String getMain() { return getString("main"); }
}
