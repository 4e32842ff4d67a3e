// Server API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.*;

public record Player(String name, Location location, World world, List<String> grants) {
	public Location getLocation() { return location; }
	public World getWorld() { return world; }
	public boolean isOp() { return grants.contains("op"); }
	/**
	 * Being op grants nothing here; Bukkit gives ops unregistered permissions.
	 */
	public boolean hasPermission(String permission) { return grants.contains(permission); }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
