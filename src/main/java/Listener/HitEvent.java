/*
 * In the configured arena world, refills a player's health when an entity attack damages them and
 * cancels fall damage; other damage causes pass unchanged.
 */
package Listener;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class HitEvent implements Listener{

	private Main_2 pl;
	
	public HitEvent(Main_2 main)
	{
		pl = main;
	}
	
	@EventHandler
	public void onHit(EntityDamageEvent e)
	{
		if(!(e.getEntity() instanceof Player))
		{
			return;
		}
		Player p = (Player)e.getEntity();
		// If Config.World is unset, getString yields null and equals returns false, so nothing is
		// changed in any world.
		if(p.getLocation().getWorld().getName().equals(pl.getConfig().getString("Config.World")))
		{
			if(p instanceof Player)
			{
				// Hits only knock back: health is restored and fall damage is ignored
				if(e.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK)
				{
					p.setHealth(20);
				}
				else if(e.getCause() == EntityDamageEvent.DamageCause.FALL)
				{
					e.setCancelled(true);
				}
			}
		}
	}
}
