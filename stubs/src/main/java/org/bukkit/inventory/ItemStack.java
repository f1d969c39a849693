// Stand-in Bukkit API, see README.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public ItemMeta getItemMeta() { return meta.copy(); }
	public boolean setItemMeta(ItemMeta meta) { this.meta = meta.copy(); return true; }
	/**
	 * Unlike Bukkit's ItemStack{TYPE x amount} form.
	 */
	public String toString() { return amount + " " + type + meta; }
}
