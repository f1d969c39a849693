/*
 * Plays sounds for each death. When another player caused it, victim and killer are told each
 * other's name. The server-wide death message is suppressed in every case and in any world.
 */
package Listener;

import Main.Main_2;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class KILLandDEATH implements Listener {
	
	private Main_2 pl;
	
	public KILLandDEATH(Main_2 main)
	{
		pl = main;
	}

	@EventHandler
	public void onKill(PlayerDeathEvent e)
	{
		Player p  = e.getEntity();
		Player k = p.getKiller();
		p.playSound(p.getLocation(), Sound.CHICKEN_HURT, 1f, 1f);
		// A death without a killing player (e.g. the kill zone) has no killer
		if(k != null)
		{
			k.playSound(k.getLocation(), Sound.NOTE_PLING, 1f, 1f);
			p.sendMessage(Main_2.prefix + "§7Der Spieler §e" + k.getDisplayName() + "§7 hat dich getötet!");
			k.sendMessage(Main_2.prefix + "§7Du hast denn Spieler §e" + p.getDisplayName() + "§7 getötet!");
		}
		// Null removes the broadcast death text even for deaths without a killer.
		e.setDeathMessage(null);
	}
}
