/*
 * Cancels block placement by players standing above the configured height unless they are in build
 * mode.
 */
package Listener;

import Commands.CMDKnockbackFFA;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class ItemGiveZoneEvent implements Listener {

	private Main_2 pl;

	public ItemGiveZoneEvent(Main_2 main) {
		pl = main;
	}

	@EventHandler
	public void onZone(BlockPlaceEvent e) {
		Player p = e.getPlayer();

		// Above the configured height only players in build mode may place blocks
		Double y = pl.getConfig().getDouble("Config.NotPlaceHigh.Y");
		// Compares the player's own height, not the placed block's: with the limit at 80, standing
		// at 80.5 cancels, while standing at exactly 80 leaves the event alone. An unset key reads
		// as 0.0.
		if (p.getLocation().getY() > y) {
				if (CMDKnockbackFFA.build.contains(p)) {
					e.setCancelled(false);
				} else {
					e.setCancelled(true);
				}
		}
	}
}
