// Stand-in Bukkit API, see README.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {
	private final Player player;

	public InventoryClickEvent(Player player) { this.player = player; }
	/**
	 * Typed as Player here; Bukkit declares HumanEntity.
	 */
	public Player getWhoClicked() { return player; }
}
