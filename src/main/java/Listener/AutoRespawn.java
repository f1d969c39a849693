package Listener;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class AutoRespawn implements Listener {
	
	private Main_2 pl;
	
	public AutoRespawn(Main_2 main)
	{
		pl = main;
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e)
	{
		Player p = e.getEntity();
		// Respawn one tick later so nobody has to click; RespawnEvent then gives the kit and the spawn.
		new BukkitRunnable() {
			
			@Override
			public void run() {
				p.spigot().respawn();
			}
		}.runTaskLater(pl, 1);
	}
}
