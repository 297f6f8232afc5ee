/*
 * Plugin entry point: on enable it registers the listener, writes the bundled default config if
 * absent, loads config.yml into the static config field read by the command and listener, and
 * binds the kcswords command.
 */
package prilalio.net.kcswords;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class KCSwords extends JavaPlugin{
	
	KCSwords_Listener listener;
	
	/**
	 * Shared by all classes and replaced as a whole object by reload.
	 */
	public static FileConfiguration config;
	
	public KCSwords() {
		listener = new KCSwords_Listener();
	}
	
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(listener, this);
		// Runs before config() so that the file normally exists when it is read.
		this.saveDefaultConfig();
		config = config();
		this.getCommand("kcswords").setExecutor(new CE_KCSwords());
	}
	
	static void reload() {
		config = config();
	}
	
	/**
	 * On a missing file, an empty file is saved and an empty config is returned; invalid YAML
	 * throws; other load errors are only printed.
	 */
	static FileConfiguration config() {
		FileConfiguration config = new YamlConfiguration();
		try {
			// The path is relative to the server's working directory, not taken from
			// getDataFolder.
			config.load(new File("plugins/KCSwords/config.yml"));
		} catch (FileNotFoundException e) {
			System.out.println("config.yml not found. Create new.");
			try {
				config.save(new File("plugins/KCSwords/config.yml"));
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			throw new IllegalStateException(e);
		}
		return config;
	}

}
