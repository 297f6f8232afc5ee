/*
 * Keeps kill-counting swords through death and counts their kills. A sword is recognised by its
 * first lore line starting with gold and containing green. On death such items are taken out of
 * the drops and held per player name in giveItemsBack until respawn, and the killer's held sword
 * has its count raised by one. In anvils, taking the result is cancelled when such a sword is
 * combined with an enchanted book or an enchanted item of the same material.
 */
package prilalio.net.kcswords;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KCSwords_Listener implements Listener {
	
	HashMap<String, ArrayList<ItemStack>> giveItemsBack = new HashMap<>();
	
	@EventHandler
	void playerDeath(PlayerDeathEvent e) {
		// KCSwords are recognised by a gold first lore line containing a green kill count;
		// they are kept out of the drops and returned on respawn
		ArrayList<ItemStack> toRemove = new ArrayList<>();
		for (ItemStack i : e.getDrops()) {
			if (i.hasItemMeta() && i.getItemMeta().hasLore()) {
				String lore = i.getItemMeta().getLore().get(0);
				if (lore.startsWith(ChatColor.GOLD + "") && lore.contains(ChatColor.GREEN + "")) {
					toRemove.add(i);
				}
			}
		}
		e.getDrops().removeAll(toRemove);
		// An empty list is stored as well, and a second death before respawn overwrites the
		// earlier entry.
		giveItemsBack.put(e.getEntity().getName(), toRemove);
		
		if (e.getEntity().getKiller() == null) return;
		if (!(e.getEntity().getKiller() instanceof Player)) return;
		Player killer = e.getEntity().getKiller();
		ItemStack i = killer.getItemInHand();
		if (i.hasItemMeta() && i.getItemMeta().hasLore()) {
			String lore = i.getItemMeta().getLore().get(0);
			if (lore.startsWith(ChatColor.GOLD + "") && lore.contains(ChatColor.GREEN + "")) {
				lore = lore.replaceAll(ChatColor.GREEN + "", "");
				lore = lore.replaceAll(ChatColor.GOLD + "", "");
				// With lore text "Kills: (amount)", the line gold "Kills: " green "3" gold becomes
				// "3" here, which is parsed and incremented to 4.
				lore = lore.replaceAll("[^0-9]+", "");
				int count = 0;
				try {
					count = Integer.parseInt(lore);
				} catch (NumberFormatException e1) { return;
				}
				count++;
				lore = ChatColor.GOLD + KCSwords.config.getString("lore text");
				// The rebuilt line replaces all lore on the held item.
				lore = lore.replaceAll("\\(amount\\)", ChatColor.GREEN + "" + count + ChatColor.GOLD);
				ItemMeta meta = i.getItemMeta();
				meta.setLore(Arrays.asList(lore));
				i.setItemMeta(meta);
			}
		}
	}
	
	@EventHandler
	void respawn(PlayerRespawnEvent e) {
		if (!giveItemsBack.containsKey(e.getPlayer().getName())) return;
		for (ItemStack i : giveItemsBack.get(e.getPlayer().getName())) {
			e.getPlayer().getInventory().addItem(i);
		}
		// Removing the entry after returning the items means each withheld list is given back only
		// once.
		giveItemsBack.remove(e.getPlayer().getName());
	}
	
	@EventHandler
	void click(InventoryClickEvent e) {
		if (!e.getInventory().getType().equals(InventoryType.ANVIL)) return;
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()) return;
		if (!e.getCurrentItem().getItemMeta().hasLore()) return;
		if (e.getCurrentItem().getItemMeta().getLore().get(0).startsWith(ChatColor.GOLD + "") && e.getCurrentItem().getItemMeta().getLore().get(0).contains(ChatColor.GREEN + "") ) {
			// Block taking the anvil result (slot 2) when a KCSword is being enchanted
			ItemStack i = e.getInventory().getItem(1);
			if (i == null) return;
			if (i.getType().equals(Material.ENCHANTED_BOOK) && e.getRawSlot() == 2) {
				e.getWhoClicked().sendMessage(ChatColor.RED + KCSwords.config.getString("anvil forbidden message"));
				e.setCancelled(true);
			}
			// This second check catches combining the sword with an enchanted item of the same
			// material, for example two swords.
			if (i.getType().equals(e.getCurrentItem().getType()) && !i.getEnchantments().isEmpty() && e.getRawSlot() == 2) {
				e.getWhoClicked().sendMessage(ChatColor.RED + KCSwords.config.getString("anvil forbidden message"));
				e.setCancelled(true);
			}
			
		}
	}

}
