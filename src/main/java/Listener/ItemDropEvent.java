/*
 * Cancels item drops by players whose current world is named by Config.World, read again on each
 * drop.
 */
package Listener;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ItemDropEvent implements Listener{

	private Main_2 pl;
	
	public ItemDropEvent(Main_2 main)
	{
		pl = main;
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e)
	{
		Player p = e.getPlayer();
		// An unset Config.World gives null, so no drop is cancelled.
		if(p.getLocation().getWorld().getName().equals(pl.getConfig().getString("Config.World")))
		{
			// Players in the arena keep their kit items.
			e.setCancelled(true);
		}
	}
}
