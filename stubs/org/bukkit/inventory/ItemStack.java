// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final Material type;
	final Map<String, Integer> enchantments = new HashMap<>();
	ItemMeta meta;

	public ItemStack(Material type) { this.type = type; }

	public Material getType() { return type; }

	public Map<String, Integer> getEnchantments() { return enchantments; }

	public boolean hasItemMeta() { return meta != null; }

	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }

	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	public String toString() { return type + (meta == null ? "" : " " + meta.getLore()); }
}
