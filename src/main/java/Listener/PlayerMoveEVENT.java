/*
 * On each move by a player in the configured arena world, builds a single red sandstone item with
 * the same display name as the block kit handed out on join and respawn.
 */
package Listener;

import Main.Main_2;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerMoveEVENT implements Listener {

	private Main_2 pl;

	public PlayerMoveEVENT(Main_2 main) {
		pl = main;
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (p.getLocation().getWorld().getName().equals(pl.getConfig().getString("Config.World"))) {
			ItemStack blocks = new ItemStack(Material.RED_SANDSTONE, 1);
			ItemMeta block = blocks.getItemMeta();
			block.setDisplayName("§eBlöcke");
			blocks.setItemMeta(block);
		}
	}

}
