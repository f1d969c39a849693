/*
 * On every move in the configured arena world, kills a player whose height falls below the stored
 * kill-zone level; with that key unset nothing happens.
 */
package Listener;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class KillZoneEvent implements Listener {

	private Main_2 pl;

	public KillZoneEvent(Main_2 main) {
		pl = main;
	}

	@EventHandler
	public void onZone(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (p.getLocation().getWorld().getName().equals(pl.getConfig().getString("Config.World"))) {
			Double y = pl.getConfig().getDouble("Config.KillZone.Y");
			if (pl.getConfig().contains("Config.KillZone.Y")) {
				if (p.getLocation().getY() < y) {
					// Example: with the level at 50, a player at 49.9 dies, while one at 50.0
					// survives.
					p.setHealth(0);
				}
			}
		}
	}
}
