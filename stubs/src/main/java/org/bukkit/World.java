// Stand-in Bukkit API, see README.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
	private final String name;
	/**
	 * Public block map, keyed by name; Bukkit's World exposes no such field.
	 */
	public final Map<String, Block> blocks = new HashMap<>();

	public World(String name) { this.name = name; }
	public String getName() { return name; }
}
