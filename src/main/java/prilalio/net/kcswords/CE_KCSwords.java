/*
 * Handles the kcswords command: "reload" re-reads the shared config, and "give <player> <number>"
 * copies the stored item sword<number>, gives it a one-line lore with a kill count of 0 and adds
 * it to the online player's inventory. Each invalid input after the argument-count checks gets a
 * red message and returns true.
 */
package prilalio.net.kcswords;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CE_KCSwords implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Returning false lets Bukkit show the command's usage to the sender.
		if (args.length < 1) 
			return false;
		else if (args[0].equalsIgnoreCase("reload")) {
			KCSwords.reload();
			sender.sendMessage(ChatColor.GOLD + "KCSwords has been reloaded!");
			return true;
		}
		
		// Every subcommand other than reload needs three arguments: the subcommand, the player
		// name and the sword number.
		if (args.length < 3) return false;
		
		if (!(args[0].toLowerCase().equals("give"))) {
			sender.sendMessage(ChatColor.RED + "The first argument was not found!");
			return true;
		}
		
		OfflinePlayer ofp = Bukkit.getOfflinePlayer(args[1]);
		Player p;
		if (!(ofp.isOnline())) {
			sender.sendMessage(ChatColor.RED + "The Player is offline!");
			return true;
		}
		p = (Player) ofp;
		
		int number = 0;
		try{
		number = Integer.parseInt(args[2]);
		}
		catch (NumberFormatException e) {
			sender.sendMessage(ChatColor.RED + "The last argument has to be a number!");
			return true;
		}
		
		if (number < 1) {
			sender.sendMessage(ChatColor.RED + "The last argument has to be a number greater than 0!");
			return true;
		}
		
		// For example, an argument of 2 looks up the key sword2 in the config.
		if (!(KCSwords.config.contains("sword" + number))) {
			sender.sendMessage(ChatColor.RED + "This swordnumber doesnt exist!");
			return true;
		}
		
		ItemStack i = KCSwords.config.getItemStack("sword" + number);
		ItemMeta meta = i.getItemMeta();
		// The kill counter starts at 0, shown in green inside the gold lore line
		String lore = ChatColor.GOLD + KCSwords.config.getString("lore text");
		// The escaped parentheses match the literal placeholder (amount); the listener later reads
		// the count back from this gold-green-gold colour layout.
		lore = lore.replaceAll("\\(amount\\)", ChatColor.GREEN + "0" + ChatColor.GOLD);
		meta.setLore(Arrays.asList(lore));
		i.setItemMeta(meta);
		p.getInventory().addItem(i);
		
		sender.sendMessage(ChatColor.GOLD + "Sucessfully given KCSword number " + number + " to Player " + p.getName() + "!");
		return true;
	}

}
