/*
 * Handles joins only when join messages are enabled and the arena world is configured. A player
 * already in that world gets a custom join message, a reset survival state and the stick and block
 * kit, and every joining player is then teleported to the stored spawn. With join messages
 * disabled the message is suppressed and nothing else happens. With no world configured, all
 * online players are told to set it.
 */
package Listener;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinMessage implements Listener{

	private Main_2 pl;
	
	public JoinMessage(Main_2 main)
	{
		pl = main;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		if(pl.getConfig().getBoolean("Config.JoinMessage"))
		{
			if(pl.getConfig().contains("Config.World"))
			{
				if(p.getLocation().getWorld().getName().equals(pl.getConfig().getString("Config.World")))
				{
					e.setJoinMessage("§7[§a+§7]§a " + p.getDisplayName());
					p.setGameMode(GameMode.SURVIVAL);
					p.setLevel(0);
					p.getInventory().clear();
					p.setExp(0);
					p.setHealth(20);
					p.setFoodLevel(20);
					// A health scale of 2 shows the full bar as one heart.
					p.setHealthScale(2d);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemMeta st = stick.getItemMeta();
					st.setDisplayName("§eKnockback Stick");
					// The true flag lets the level bypass the enchantment's normal limits.
					st.addEnchant(Enchantment.KNOCKBACK, 2, true);
					stick.setItemMeta(st);
					ItemStack blocks = new ItemStack(Material.RED_SANDSTONE, 10);
					ItemMeta block = blocks.getItemMeta();
					block.setDisplayName("§eBlöcke");
					blocks.setItemMeta(block);
					p.getInventory().setItem(0, stick);
					p.getInventory().setItem(1, blocks);
				}
				// This sits outside the world check, so players joining in any world are sent to
				// the arena spawn; unset spawn keys read as 0.0.
				World w = Bukkit.getWorld(pl.getConfig().getString("Config.World"));
				Double x = pl.getConfig().getDouble("Config.Spawn.X");
				Double y = pl.getConfig().getDouble("Config.Spawn.Y");
				Double z = pl.getConfig().getDouble("Config.Spawn.Z");
				float yaw = (float) pl.getConfig().getDouble("Config.Spawn.yaw");
				float pitch = (float) pl.getConfig().getDouble("Config.Spawn.pitch");
				Location spawn = new Location(w, x, y, z, yaw, pitch);
				p.teleport(spawn);
			}
			else
			{
				Bukkit.broadcastMessage(Main_2.prefix + "§c Bitte lege die Welt fest mit /KnockbackFFA World");
			}
		}
		else
		{
			e.setJoinMessage(null);
		}
	}
	
}
