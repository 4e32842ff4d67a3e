// Server API stand-in.
package org.bukkit;

public record Location(double x, double y, double z) {
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * No world check; Bukkit's distance throws when worlds differ.
	 */
	public double distance(Location o) { return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
}
