/*
 * On each respawn, puts the knockback stick in slot 0 and ten named red sandstone blocks in slot
 * 1. If a world is configured, it then sets the respawn point to the stored arena spawn.
 */
package Listener;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RespawnEvent implements Listener{

	private Main_2 pl;
	
	public static int Countdown = 0;
	
	public RespawnEvent(Main_2 main)
	{
		pl = main;
	}
	
	public static int high = 10;
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e)
	{
		Player p = e.getPlayer();
		
		// Same kit as on join: a stick with knockback level 2 and colour-coded display names.
		ItemStack stick = new ItemStack(Material.STICK);
		ItemMeta st = stick.getItemMeta();
		st.setDisplayName("§eKnockback Stick");
		st.addEnchant(Enchantment.KNOCKBACK, 2, true);
		stick.setItemMeta(st);
		ItemStack blocks = new ItemStack(Material.RED_SANDSTONE, 10);
		ItemMeta block = blocks.getItemMeta();
		block.setDisplayName("§eBlöcke");
		blocks.setItemMeta(block);
		// Only slots 0 and 1 are overwritten, and the kit is given before the world check, so
		// respawns in any world receive it.
		p.getInventory().setItem(0, stick);
		p.getInventory().setItem(1, blocks);
		// Once the world is set, every respawn is sent to the configured arena spawn. Missing
		// spawn keys read as 0.0.
		if(!pl.getConfig().contains("Config.World"))
		{
			return;
		}
		World w = Bukkit.getWorld(pl.getConfig().getString("Config.World"));
		Double x = pl.getConfig().getDouble("Config.Spawn.X");
		Double y = pl.getConfig().getDouble("Config.Spawn.Y");
		Double z = pl.getConfig().getDouble("Config.Spawn.Z");
		float yaw = (float) pl.getConfig().getDouble("Config.Spawn.yaw");
		float pitch = (float) pl.getConfig().getDouble("Config.Spawn.pitch");
		Location spawn = new Location(w, x, y, z, yaw, pitch);
		// Setting the location on the event, rather than teleporting, places the player there as
		// they respawn.
		e.setRespawnLocation(spawn);
	}
}
