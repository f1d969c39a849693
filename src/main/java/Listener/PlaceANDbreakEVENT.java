/*
 * Guards the world named by Config.World against lasting block changes by anyone outside
 * CMDKnockbackFFA.build, a static collection of players that both handlers read on every event, so
 * a player added to it is exempt from the next event on. Placing is let through but scheduled for
 * undoing, while breaking is refused outright. Both handlers test the world the player stands in,
 * not the block's world.
 */
package Listener;

import Commands.CMDKnockbackFFA;

import Main.Main_2;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class PlaceANDbreakEVENT implements Listener{

	private Main_2 pl;
	
	public PlaceANDbreakEVENT(Main_2 main)
	{
		pl = main;
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e)
	{
		Player p = e.getPlayer();
		if(p.getLocation().getWorld().getName().equals(pl.getConfig().getString("Config.World")))
		{
			if(!CMDKnockbackFFA.build.contains(p))
			{
				// Blocks placed outside build mode turn back to air after five seconds (100 ticks).
				Block b = e.getBlock();
				new BukkitRunnable() {
					
					@Override
					public void run() {
						// Clears whatever is at that spot when the task runs, so a block placed
						// there again in the meantime is removed too.
						b.setType(Material.AIR);
					}
				}.runTaskLater(pl, 100);
			}
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		if(p.getLocation().getWorld().getName().equals(pl.getConfig().getString("Config.World")))
		{
			// Only players in build mode may break the arena.
			if(!CMDKnockbackFFA.build.contains(p))
			{
				e.setCancelled(true);
			}
		}
	}
}
