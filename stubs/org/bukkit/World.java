// Server API stand-in.
package org.bukkit;

public class World {
	Location spawn = new Location(0, 0, 0);

	public Location getSpawnLocation() { return spawn; }
}
