// Stand-in Bukkit API, see README.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;
import standin.Host;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(Plugin plugin, long delay) { Host.later(this, delay); }
}
