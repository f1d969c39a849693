/*
 * On quit, drops the player from the build-mode list and sets or clears the quit message depending
 * on config.
 */
package Listener;

import Commands.CMDKnockbackFFA;
import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitMessage implements Listener{

	private Main_2 pl;
	
	public QuitMessage(Main_2 main)
	{
		pl = main;
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		Player p = e.getPlayer();
		// Removing an absent player does nothing, so this runs for every quit.
		CMDKnockbackFFA.build.remove(p);
		if(pl.getConfig().getBoolean("Config.QuitMessage"))
		{
			if(pl.getConfig().contains("Config.World"))
			{
				e.setQuitMessage("§7[§c+§7]" + " §c" + p.getDisplayName());
			}
			else
			{
				// Unlike the join broadcast, this text is written out in full rather than using
				// the shared prefix.
				Bukkit.broadcastMessage("§dKnockbackFFA §7| §cBitte lege die Welt fest mit /KnockbackFFA World");
			}
		}
		else
		{
			e.setQuitMessage(null);
		}
	}
}
