/*
 * Cancels creature spawns whose world name equals the Config.World setting, which is looked up
 * again on every spawn event.
 */
package Listener;

import Main.Main_2;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class CreatureSpawnerEvent implements Listener{

	private Main_2 pl;
	
	public CreatureSpawnerEvent(Main_2 main)
	{
		pl = main;
	}
	
	/**
	 * An unset Config.World gives null, so equals is false and no spawn is cancelled.
	 */
	@EventHandler
	public void onSpawn(CreatureSpawnEvent e)
	{
		// No mobs spawn in the arena world.
		if(e.getEntity().getLocation().getWorld().getName().equals(pl.getConfig().getString("Config.World")))
		{
			e.setCancelled(true);
		}
	}
}
