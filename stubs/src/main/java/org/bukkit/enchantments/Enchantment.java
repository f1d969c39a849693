// Stand-in Bukkit API, see README.
package org.bukkit.enchantments;

public enum Enchantment { KNOCKBACK }
