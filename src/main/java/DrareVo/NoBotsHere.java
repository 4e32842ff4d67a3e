/*
 * Plugin entry point that creates and loads the config file into a shared static config, fills in
 * any missing defaults and saves them, and only then registers ChatListener. The listener reads
 * that config on every chat event. Because file and config are static, the listener reaches them
 * without a plugin reference. This order matters: registering before loading would leave config
 * null.
 */
package DrareVo;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class NoBotsHere extends JavaPlugin {
	public final Logger log = Logger.getLogger("Minecraft");
        public static File file;
	public static FileConfiguration config;
	
	public void onEnable() {
		loadConfig();
		addDefaults(); // Setup default config values.

		PluginDescriptionFile pluginFile = this.getDescription();
		log.info("[NoBotsHere] Version " + pluginFile.getVersion() + " enabled.");

		this.getServer().getPluginManager().registerEvents(new ChatListener(), this);
	}
	
	public void onDisable() {
		PluginDescriptionFile pluginFile = this.getDescription();
        log.info("[NoBotsHere] Version " + pluginFile.getVersion() + " disabled.");
	}
	
	public static void loadConfig(){
		// The path is relative to the server's working directory, not taken from the plugin's data
		// folder.
		boolean exists = new File("plugins/NoBotsHere").exists();
		if(!exists) new File("plugins/NoBotsHere").mkdirs();
		
		file = new File("plugins/NoBotsHere/config.yml");
		
		if(!file.exists()) {
			try{
				file.createNewFile();
			} catch(IOException e){
	        	System.out.println("Failed to load or create config. Check read/write permissions.");
	        	e.printStackTrace();
			}
		}
		// This replaces config with a fresh copy of the file, so any key missing from the file
		// stays absent until addDefaults runs.
		config = YamlConfiguration.loadConfiguration(file);
		
	}

	/**
	 * Call this only after loadConfig, because config is null until then. It sets only keys that
	 * are absent, so an admin's edited values survive a restart.
	 */
	public static void addDefaults() {

		if(!config.contains("Spawn_X"))
			config.set("Spawn_X", 0);
		if(!config.contains("Spawn_Y"))
			config.set("Spawn_Y", 0);
		if(!config.contains("Spawn_Z"))
			config.set("Spawn_Z", 0);
		if(!config.contains("Block Chat Radius")) // Default block chat radius.
			config.set("Block Chat Radius", 5);
		if(!config.contains("Use Config Spawn Point"))
			config.set("Use Config Spawn Point", false);
		if(!config.contains("Message To Player")) // Default custom message to deliver to player.
			config.set("Message To Player", "Chat is disabled this close to /spawn.");

			try {
				// The file is saved on every call, even when nothing was added, so the defaults
				// appear in the file for admins to edit.
				config.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}

	}

}
