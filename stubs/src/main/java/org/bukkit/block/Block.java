// Stand-in Bukkit API, see README.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	public Material type = Material.AIR;

	public void setType(Material type) { this.type = type; }
}
