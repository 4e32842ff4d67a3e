// Server API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Three of Bukkit's many colour codes.
	 */
	DARK_AQUA('3'), DARK_GRAY('8'), GREEN('a');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }
}
