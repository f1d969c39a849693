/*
 * Cancels every inventory click made by a player standing in the configured arena world, so the
 * stick and blocks put in slots 0 and 1 cannot be moved or taken.
 */
package Listener;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InvClickEVent implements Listener{

	private Main_2 pl;
	
	public InvClickEVent(Main_2 main)
	{
		pl = main;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		Player p = (Player)e.getWhoClicked();
		if(p instanceof Player)
		{
			if(p.getLocation().getWorld().getName().equals(pl.getConfig().getString("Config.World")))
			{
				e.setCancelled(true);
			}
		}
	}
}
