// Stand-in Bukkit API, see README.
package org.bukkit;

public enum Sound { CHICKEN_HURT, NOTE_PLING }
