// Bukkit stand-in: the server, which enables the plugin in plugin.yml and runs console lines.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Player> players = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	public final String pluginName;
	final PluginManager pluginManager = new PluginManager();

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.dispatch(in.nextLine());
	}

	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		pluginName = (String) yml.get("name");
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, declared) -> commands.put(name, new Command(declared.get("usage"))));
		((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public void dispatch(String line) {
		String[] w = line.split(" +");
		Command c = commands.get(w[0]);
		Player p = w.length > 1 ? players.get(w[1]) : null;
		try {
			if (c != null) {
				if (!c.executor.onCommand(System.out::println, c, w[0], Arrays.copyOfRange(w, 1, w.length)))
					System.out.println(c.usage.replace("<command>", w[0]));
			} else if (w[0].equals("join")) {
				players.put(w[1], p = new Player(w[1]));
				for (int i = 2; i < w.length; i++) p.getInventory().addItem(new ItemStack(Material.valueOf(w[i])));
			} else if (w[0].equals("inv")) {
				System.out.println(w[1] + " holds " + p.getInventory().items);
			} else if (w[0].equals("kill")) {
				p.killer = players.get(w[2]);
				PlayerDeathEvent death = new PlayerDeathEvent(p, new ArrayList<>(p.getInventory().items));
				p.getInventory().items.clear();
				pluginManager.callEvent(death);
				System.out.println(w[1] + " drops " + death.getDrops());
			} else if (w[0].equals("respawn")) {
				pluginManager.callEvent(new PlayerRespawnEvent(p));
			} else if (w[0].equals("anvil")) {
				ItemStack added = new ItemStack(Material.valueOf(w[2]));
				if (w.length > 3) added.getEnchantments().put(w[3], 1);
				InventoryClickEvent click = new InventoryClickEvent(new Inventory(InventoryType.ANVIL, p.getItemInHand(), added, p.getItemInHand()), 2, p);
				pluginManager.callEvent(click);
				System.out.println(w[1] + (click.cancelled ? " is refused" : " takes it"));
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}
}
