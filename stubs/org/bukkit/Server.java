// Stand-in server: starts the plug-in that plugin.yml names and drives it from standard input.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		World world = new World();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description);
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ", 5);
			Location location = new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			if (words[0].equals("spawn")) {
				world.spawn = location;
				continue;
			}
			List<String> name = List.of(words[0].split("\\+"));
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(name.get(0), location, world, name.subList(1, name.size())));
			// Fired on the calling thread, whereas Bukkit normally fires AsyncPlayerChatEvent off
			// the main thread.
			server.pluginManager.callEvent(event);
			if (!event.isCancelled())
				System.out.println("<" + name.get(0) + "> " + words[4]);
		}
		plugin.onDisable();
	}
}
