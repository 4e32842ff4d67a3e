/*
 * Cancels chat from players who stand near spawn and are neither op nor hold the bypass
 * permission, then sends them the configured message instead. Every setting comes from the static
 * config that NoBotsHere loads, so that config must be loaded before this listener is registered.
 * With the config spawn point it tests a cube around Spawn_X/Y/Z; otherwise it tests a sphere
 * around the world's own spawn.
 */
package DrareVo;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		
		// Math.ceil rounds up, so x = 5.2 becomes 6 and x = -3.4 becomes -3; with maxX = 5, a
		// player at 5.2 counts as outside the box.
		int playerX = (int) Math.ceil(player.getLocation().getX()); // Returns player x coordinate.
		int playerY = (int) Math.ceil(player.getLocation().getY()); // Returns player y coordinate.
		int playerZ = (int) Math.ceil(player.getLocation().getZ()); // Returns player z coordinate.	
		int radius = NoBotsHere.config.getInt("Block Chat Radius"); // Returns the player set block chat radius from the config.
		
		String customMessage = NoBotsHere.config.getString("Message To Player");
		
		boolean useConfig = NoBotsHere.config.getBoolean("Use Config Spawn Point"); // Returns true if admin wishes to use the config spawn-point.
		
		// Create Bounding Box:
		int minX = NoBotsHere.config.getInt("Spawn_X") - radius;
		int maxX = NoBotsHere.config.getInt("Spawn_X") + radius;
		int minY = NoBotsHere.config.getInt("Spawn_Y") - radius;
		int maxY = NoBotsHere.config.getInt("Spawn_Y") + radius;
		int minZ = NoBotsHere.config.getInt("Spawn_Z") - radius;
		int maxZ = NoBotsHere.config.getInt("Spawn_Z") + radius;
		
		if(useConfig) {
                    if(!(player.isOp() || player.hasPermission("nobotshere.bypass"))) {
                        // All three axes must fall inside, and both bounds are inclusive.
                        if((playerX <= maxX && playerX >= minX) && (playerY <= maxY && playerY >= minY) && (playerZ <= maxZ && playerZ >= minZ)) {
                            // Cancelling stops the message from being broadcast to anyone.
                            event.setCancelled(true);
                            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + "NoBotsHere" + ChatColor.DARK_GRAY + "]" + ChatColor.DARK_AQUA + " " + customMessage);
                        }
                    }
		}
		else {
                    if(!(player.isOp() || player.hasPermission("nobotshere.bypass"))) {
                        // This uses the exact, unrounded location: with radius 5, a player offset
                        // (3, 0, 4) from spawn is at distance 5 and is blocked.
                        if(player.getLocation().distance(player.getWorld().getSpawnLocation()) <= radius) {
                            event.setCancelled(true);
                            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + "NoBotsHere" + ChatColor.DARK_GRAY + "]" + ChatColor.DARK_AQUA + " " + customMessage);
                        }
                    }
		}
	}

}
