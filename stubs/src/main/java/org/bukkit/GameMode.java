// Stand-in Bukkit API, see README.
package org.bukkit;

public enum GameMode { SURVIVAL }
