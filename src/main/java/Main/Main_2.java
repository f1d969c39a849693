/*
 * Bukkit plugin entry point. On enable it stores its own instance in a static field, writes the
 * default config to disk, binds the KnockbackFFA command and registers fourteen listeners, each
 * built with this plugin, then logs to the console. getPlugin hands the stored instance to code
 * that has no reference.
 */
package Main;

import Commands.CMDKnockbackFFA;

import Listener.AutoRespawn;
import Listener.CreatureSpawnerEvent;
import Listener.HitEvent;
import Listener.InvClickEVent;
import Listener.ItemDropEvent;
import Listener.ItemGiveZoneEvent;
import Listener.JoinMessage;
import Listener.KILLandDEATH;
import Listener.KillZoneEvent;
import Listener.PlaceANDbreakEVENT;
import Listener.PlayerMoveEVENT;
import Listener.QuitMessage;
import Listener.RespawnEvent;
import Listener.ScoreboardEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main_2 extends JavaPlugin{

	public static String prefix = "§eKnockbackFFA §7|";
	private static Main_2 plugin;
	
	@Override
	public void onEnable() {
		
		// Set first, so getPlugin returns this instance to anything running later in enabling;
		// before that it returns null.
		plugin = this;
		loadConfig();
		commands();
		event();
		Bukkit.getConsoleSender().sendMessage("§dKnockbackFFA §f| §aDas Plugin wurde geladen!");
		
	}
	
	public void loadConfig() {
		// Copies defaults from the bundled config into the loaded one, and saveConfig writes the
		// result so the file exists on disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void event() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinMessage(this), this);
		pm.registerEvents(new QuitMessage(this), this);
		pm.registerEvents(new ItemDropEvent(this), this);
		pm.registerEvents(new HitEvent(this), this);
		pm.registerEvents(new ScoreboardEvent(this), this);
		pm.registerEvents(new PlaceANDbreakEVENT(this), this);
		pm.registerEvents(new CreatureSpawnerEvent(this), this);
		pm.registerEvents(new KILLandDEATH(this), this);
		pm.registerEvents(new AutoRespawn(this), this);
		pm.registerEvents(new KillZoneEvent(this), this);
		pm.registerEvents(new RespawnEvent(this), this);
		pm.registerEvents(new PlayerMoveEVENT(this), this);
		pm.registerEvents(new InvClickEVent(this), this);
		pm.registerEvents(new ItemGiveZoneEvent(this), this);
	}
	
	public void commands() {
		// getCommand returns null when the command is not declared in plugin.yml, which would make
		// this line throw.
		getCommand("KnockbackFFA").setExecutor(new CMDKnockbackFFA(this));
	}
	
	public static Main_2 getPlugin() {
		return plugin;
	}
	
}
