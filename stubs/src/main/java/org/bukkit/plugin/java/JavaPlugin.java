// Stand-in Bukkit API, see README.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	/** Both set by the host from plugin.yml before onEnable. */
	public FileConfiguration config;
	public final Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable() {}
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
	public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }
}
