// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	final Inventory inventory;
	final int slot;
	final Player whoClicked;
	public boolean cancelled;

	public InventoryClickEvent(Inventory inventory, int slot, Player whoClicked) { this.inventory = inventory; this.slot = slot; this.whoClicked = whoClicked; }

	public Inventory getInventory() { return inventory; }

	public ItemStack getCurrentItem() { return inventory.getItem(slot); }

	public int getRawSlot() { return slot; }

	public Player getWhoClicked() { return whoClicked; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
