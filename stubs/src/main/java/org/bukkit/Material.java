// Stand-in Bukkit API, see README.
package org.bukkit;

public enum Material { STICK, RED_SANDSTONE, AIR }
