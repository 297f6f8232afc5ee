// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements OfflinePlayer, CommandSender {
	final String name;
	final Inventory inventory = new Inventory(InventoryType.PLAYER);
	public Player killer;

	public Player(String name) { this.name = name; }

	public String getName() { return name; }

	public boolean isOnline() { return Bukkit.getServer().players.get(name) == this; }

	public Inventory getInventory() { return inventory; }

	public ItemStack getItemInHand() { return inventory.items.isEmpty() ? new ItemStack(Material.AIR) : inventory.items.get(0); }

	public Player getKiller() { return killer; }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
