// Stand-in Bukkit API, see README.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;
import standin.Host;

public final class Bukkit {
	private static final Server server = new Server();
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static final ScoreboardManager scoreboards = new ScoreboardManager();

	public static Server getServer() { return server; }
	public static ConsoleCommandSender getConsoleSender() { return console; }
	public static ScoreboardManager getScoreboardManager() { return scoreboards; }
	public static PluginManager getPluginManager() { return Host.events; }
	public static World getWorld(String name) { return Host.worlds.get(name); }
	public static Collection<Player> getOnlinePlayers() { return Host.online; }
	/**
	 * Prints one [broadcast] line instead of messaging each player and the console.
	 */
	public static int broadcastMessage(String message) {
		Host.print("[broadcast] " + message);
		return Host.online.size();
	}
}
