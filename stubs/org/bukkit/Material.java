// Bukkit stand-in.
package org.bukkit;

public enum Material { AIR, APPLE, DIAMOND_SWORD, ENCHANTED_BOOK }
