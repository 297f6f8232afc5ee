// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	public static OfflinePlayer getOfflinePlayer(String name) { return server.players.getOrDefault(name, new Player(name)); }
}
