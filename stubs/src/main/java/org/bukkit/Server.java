// Stand-in Bukkit API, see README.
package org.bukkit;

public class Server {
	public String getServerName() { return "StandIn"; }
	public int getMaxPlayers() { return 20; }
}
