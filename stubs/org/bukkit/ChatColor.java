// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	GOLD, GREEN, RED;

	public String toString() { return "\u00a7" + "6ac".charAt(ordinal()); }
}
