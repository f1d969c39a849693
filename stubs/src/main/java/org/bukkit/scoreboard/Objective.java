// Stand-in Bukkit API, see README.
package org.bukkit.scoreboard;

import java.util.*;
import java.util.stream.Collectors;

public class Objective {
	private DisplaySlot slot;
	private String displayName;
	final Map<String, Integer> scores = new HashMap<>();

	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
	public void setDisplayName(String name) { displayName = name; }
	public Score getScore(String entry) { return new Score(this, entry); }
	public String toString() {
		// Prints slot, title and entries with the highest score first; Bukkit defines no such
		// text.
		return slot + " " + displayName + scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
				.map(Map.Entry::getKey).collect(Collectors.joining("|", " [", "]"));
	}
}
