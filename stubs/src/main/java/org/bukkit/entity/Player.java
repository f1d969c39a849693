// Stand-in Bukkit API, see README.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;
import standin.Host;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	public double health = 20;
	private double healthScale = 20;
	private int food = 20, level;
	private float exp;
	private GameMode mode;
	private boolean dead;
	public Player killer;
	private Scoreboard scoreboard;

	public Player(String name, boolean op, Location location) { super(location); this.name = name; this.op = op; }
	public void sendMessage(String message) { Host.print("[" + name + "] " + message); }
	public boolean hasPermission(String permission) { return op; }
	public String getDisplayName() { return name; }
	public void setGameMode(GameMode mode) { this.mode = mode; }
	public void setLevel(int level) { this.level = level; }
	public void setExp(float exp) { this.exp = exp; }
	public void setFoodLevel(int food) { this.food = food; }
	public void setHealthScale(double scale) { healthScale = scale; }
	public PlayerInventory getInventory() { return inventory; }
	public Player getKiller() { return killer; }
	public void setScoreboard(Scoreboard board) { scoreboard = board; }
	public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("(sound " + sound + ")"); }
	/** Health that reaches 0 is a death; the player stays dead until respawned. */
	public void setHealth(double health) {
		this.health = health;
		// Bukkit throws for health outside 0 to the maximum; this stub accepts any value.
		if (health <= 0 && !dead) {
			dead = true;
			PlayerDeathEvent e = new PlayerDeathEvent(this, name + " died");
			Host.fire(e);
			Host.chat(e.deathMessage);
		}
	}
	public boolean teleport(Location to) {
		if (to.getWorld() == null) return false;
		location = to;
		return true;
	}
	public Spigot spigot() { return new Spigot(); }

	public class Spigot {
		public void respawn() {
			if (!dead) return;
			dead = false;
			health = 20;
			// Respawns at 0 64 0 in the player's current world by default, where a server uses a
			// bed or the world spawn.
			PlayerRespawnEvent e = new PlayerRespawnEvent(Player.this, new Location(location.getWorld(), 0, 64, 0, 0, 0));
			Host.fire(e);
			location = e.respawnLocation;
		}
	}

	public String toString() {
		return name + " at " + location + (dead ? " dead" : "") + " health " + health + " food " + food + " level " + level + " exp " + exp
				+ " mode " + mode + " scale " + healthScale + " slots " + inventory + " sidebar " + scoreboard;
	}
}
