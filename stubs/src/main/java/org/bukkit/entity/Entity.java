// Stand-in Bukkit API, see README.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	protected Location location;

	public Entity(Location location) { this.location = location; }
	public Location getLocation() { return location; }
}
