// Stand-in Bukkit API, see README.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.StringJoiner;

public class PlayerInventory {
	/**
	 * Holds only 36 slots; Bukkit's player inventory also has armor slots.
	 */
	private final ItemStack[] slots = new ItemStack[36];

	public void clear() { Arrays.fill(slots, null); }
	public void setItem(int slot, ItemStack item) { slots[slot] = item; }
	public String toString() {
		StringJoiner s = new StringJoiner(", ", "[", "]");
		for (int i = 0; i < slots.length; i++) if (slots[i] != null) s.add(i + "=" + slots[i]);
		return s.toString();
	}
}
