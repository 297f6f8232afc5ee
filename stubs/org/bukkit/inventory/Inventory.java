// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	final InventoryType type;
	public final List<ItemStack> items;

	public Inventory(InventoryType type, ItemStack... items) { this.type = type; this.items = new ArrayList<>(Arrays.asList(items)); }

	public InventoryType getType() { return type; }

	public ItemStack getItem(int slot) { return items.get(slot); }

	public void addItem(ItemStack... stacks) { items.addAll(Arrays.asList(stacks)); }
}
