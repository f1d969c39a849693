/*
 * Builds a per-player sidebar showing game mode, server name and online count, and rebuilds it for
 * everyone online one tick after each join or quit. Players outside the configured arena world are
 * skipped and keep whatever scoreboard they had.
 */
package Listener;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardEvent implements Listener{

	private Main_2 pl;
	
	public ScoreboardEvent(Main_2 main)
	{
		pl = main;
	}
	
	/**
	 * Creates a fresh scoreboard on each call, so every player gets an independent board and no
	 * old lines linger.
	 */
	public void setScoreboard(Player p)
	{
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective o = board.registerNewObjective("KnockbackFFA", "Scoreboard");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.setDisplayName("§7>>§eKnockbackFFA§7<<");
		// Scores 13 down to 5 fix the top-to-bottom order. The blank lines differ in their number
		// of spaces because each sidebar entry must be a distinct string.
		o.getScore("§a                  ").setScore(13);
		o.getScore("§8➤§7Spielmodus:").setScore(12);
		o.getScore("§8➤§eKnockbackFFA").setScore(11);
		o.getScore("§a                ").setScore(10);
		o.getScore("§8➤§7Server:").setScore(9);
		o.getScore("§8➤§e" + Bukkit.getServer().getServerName()).setScore(8);
		o.getScore("§a                    ").setScore(7);
		o.getScore("§8➤§7Online:").setScore(6);
		o.getScore("§8➤§e" + Bukkit.getOnlinePlayers().size() + "§c/§e" + Bukkit.getServer().getMaxPlayers()).setScore(5);
		// The board is built before this check and discarded for players elsewhere.
		if(p.getLocation().getWorld().getName().equals(pl.getConfig().getString("Config.World")))
		{
			p.setScoreboard(board);
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		// Refresh one tick later so the online count includes the joined player
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers())
				{
					setScoreboard(all);
				}
				
			}
		}.runTaskLater(Main_2.getPlugin(), 1);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		// Refresh one tick later so the online count excludes the player who left
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers())
				{
					setScoreboard(all);
				}
				
			}
		}.runTaskLater(Main_2.getPlugin(), 1);
	}
}
