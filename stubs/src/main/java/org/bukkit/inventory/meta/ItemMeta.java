// Stand-in Bukkit API, see README.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.Map;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private String displayName;
	private final Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);

	public void setDisplayName(String name) { displayName = name; }
	/**
	 * Ignores ignoreLevelLimit; true only for an enchantment not yet present.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelLimit) { return enchants.put(enchantment, level) == null; }
	public ItemMeta copy() {
		ItemMeta m = new ItemMeta();
		m.displayName = displayName;
		m.enchants.putAll(enchants);
		return m;
	}
	public String toString() { return " " + displayName + " " + enchants; }
}
