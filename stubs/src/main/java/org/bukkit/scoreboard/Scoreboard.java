// Stand-in Bukkit API, see README.
package org.bukkit.scoreboard;

public class Scoreboard {
	private Objective objective;

	/**
	 * Replaces the one objective; Bukkit rejects a reused name.
	 */
	public Objective registerNewObjective(String name, String criteria) { return objective = new Objective(); }
	public String toString() { return String.valueOf(objective); }
}
