// Stand-in Bukkit API, see README.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
	/** Where the player is put once the handlers have run. */
	public Location respawnLocation;

	public PlayerRespawnEvent(Player player, Location at) { super(player); respawnLocation = at; }
	public void setRespawnLocation(Location at) { respawnLocation = at; }
}
