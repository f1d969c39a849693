// Stand-in Bukkit API, see README.
package org.bukkit.command;

import standin.Host;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) { Host.print("[console] " + message); }
}
