// Stand-in Bukkit API, see README.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerEvent extends Event {
	private final Player player;
	/** The join or quit line; null shows none. */
	public String message;

	public PlayerEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
