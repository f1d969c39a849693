/*
 * Handles the arena setup command. A player with the permission stores, from where they stand, the
 * world name, the spawn position and rotation, the kill-zone height or the placement height into
 * the plugin config, or toggles their own build mode. The listeners read these values back on
 * join, move, place and respawn. Each config change is saved to disk at once.
 */
package Commands;

import Main.Main_2;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDKnockbackFFA implements CommandExecutor{

	/**
	 * Shared with ItemGiveZoneEvent and PlaceANDbreakEVENT. Players listed here may place blocks above
	 * the NotPlaceHigh height, and their blocks in the arena stay and may be broken. Each Build call
	 * toggles a player in or out.
	 */
	public static ArrayList<Player> build = new ArrayList<>();

	private Main_2 pl;

	public CMDKnockbackFFA(Main_2 main)
	{
		pl = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {		
		// Returns true on every path, including wrong argument counts and unknown subcommands, so
		// Bukkit never shows the command's usage text.
		if(cmd.getName().equalsIgnoreCase("KnockbackFFA"))
		{
			if(sender instanceof Player)
			{
				Player p = (Player)sender;
				if(p.hasPermission("KnockbackFFA.CMD"))
				{
					// Only zero or one argument is handled; two or more arguments, or an unknown
					// single word, end silently.
					if(args.length == 0)
					{
						p.sendMessage(Main_2.prefix + "§e Bitte gebe /KnockbackFFA [World|Spawn|Build|Killzone|NotPlaceHigh] ein!");
					}
					else if(args.length == 1)
					{
						if(args[0].equalsIgnoreCase("World"))
						{
							// Stores the world's name, not the world; listeners compare it with
							// each player's current world name.
							pl.getConfig().set("Config.World", p.getLocation().getWorld().getName());
							p.sendMessage(Main_2.prefix + "§a Die Welt wurde gesetzt!");
							pl.getConfig().options().copyDefaults(true);
							pl.saveConfig();
						}
						else if(args[0].equalsIgnoreCase("Spawn"))
						{
							// Position and rotation are saved as five separate keys. Readers
							// rebuild the Location from them together with the world under
							// Config.World, so the spawn lands in that world even if it was set
							// while standing elsewhere.
							pl.getConfig().set("Config.Spawn.X", p.getLocation().getX());
							pl.getConfig().set("Config.Spawn.Y", p.getLocation().getY());
							pl.getConfig().set("Config.Spawn.Z", p.getLocation().getZ());
							pl.getConfig().set("Config.Spawn.yaw", p.getLocation().getYaw());
							pl.getConfig().set("Config.Spawn.pitch", p.getLocation().getPitch());
							pl.getConfig().options().copyDefaults(true);
							pl.saveConfig();
							p.sendMessage(Main_2.prefix + "§a Der Spawn wurde gesetzt!");
						}
						else if(args[0].equalsIgnoreCase("Build"))
						{
							// Toggle: a second Build call by the same player takes them out again.
							if(!build.contains(p))
							{
								build.add(p);
								p.sendMessage(Main_2.prefix + "§a Du bist nun im Bau-Modus!");
							}
							else
							{
								build.remove(p);
								p.sendMessage(Main_2.prefix + "§a Du bist nun nicht mehr im Bau-Modus!");
							}
						}
						else if(args[0].equalsIgnoreCase("Killzone"))
						{
							p.sendMessage(Main_2.prefix + "§a Du hast die Killzone gesetzt!");
							pl.getConfig().set("Config.KillZone.Y", p.getLocation().getY());
							pl.getConfig().options().copyDefaults(true);
							pl.saveConfig();
						}
						else if(args[0].equalsIgnoreCase("NotPlaceHigh"))
						{
							p.sendMessage(Main_2.prefix + "§a Die NotPlaceHigh wurde gesetzt!");
							pl.getConfig().set("Config.NotPlaceHigh.Y", p.getLocation().getY());
							pl.getConfig().options().copyDefaults(true);
							pl.saveConfig();
						}
					}
				}
				else 
				{
					p.sendMessage(Main_2.prefix + "§c Du hast dazu keine Rechte!");
				}
			}	
			else
			{
				Bukkit.getConsoleSender().sendMessage("§cDu musst ein Spieler sein um diesen Befehl asuführen zu können.");
			}
		}
		return true;
	}
}
