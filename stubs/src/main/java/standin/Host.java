// Stand-in Minecraft server, see README: loads the plugin, turns action lines into its events
// and commands, and prints what players, the chat and the console would see.
package standin;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host {
	public static PrintStream out = System.out;
	public static final Map<String, World> worlds = new HashMap<>();
	public static final List<Player> online = new ArrayList<>();
	public static PluginManager events;
	private static JavaPlugin plugin;
	private static final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	private static long now;

	public static void main(String[] args) throws Exception {
		out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		start(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) run(line);
	}

	/** Empties the server, then loads the plugin that the loader's plugin.yml names and enables it. */
	@SuppressWarnings("unchecked")
	public static void start(ClassLoader loader) throws Exception {
		worlds.clear();
		online.clear();
		tasks.clear();
		events = new PluginManager();
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		((Map<String, Object>) yml.get("commands")).keySet().forEach(c -> plugin.commands.put(c.toLowerCase(), new PluginCommand(c)));
		plugin.config = new FileConfiguration(new File("plugins/" + yml.get("name"), "config.yml"), loader.getResourceAsStream("config.yml"));
		plugin.onEnable();
	}

	public static void run(String line) {
		String[] a = line.trim().split(" +");
		try {
			switch (a[0]) {
			case "join" -> {
				Player p = new Player(a[1], a.length > 3 && a[3].equals("op"), new Location(world(a[2]), 0, 64, 0, 0, 0));
				online.add(p);
				PlayerJoinEvent e = new PlayerJoinEvent(p);
				e.setJoinMessage("§e" + a[1] + " joined the game");
				fire(e);
				chat(e.message);
			}
			case "quit" -> {
				Player p = player(a[1]);
				PlayerQuitEvent e = new PlayerQuitEvent(p);
				e.setQuitMessage("§e" + a[1] + " left the game");
				fire(e);
				chat(e.message);
				online.remove(p);
			}
			case "cmd" -> {
				CommandSender s = a[1].equals("console") ? Bukkit.getConsoleSender() : player(a[1]);
				PluginCommand c = plugin.getCommand(a[2]);
				if (c == null) print("[host] unknown command " + a[2]);
				else c.executor.onCommand(s, c, a[2], Arrays.copyOfRange(a, 3, a.length));
			}
			case "move" -> {
				Player p = player(a[1]);
				Location l = p.getLocation();
				p.teleport(new Location(l.getWorld(), number(a[2]), number(a[3]), number(a[4]),
						a.length > 6 ? (float) number(a[5]) : l.getYaw(), a.length > 6 ? (float) number(a[6]) : l.getPitch()));
				fire(new PlayerMoveEvent(p));
			}
			case "hit" -> {
				Player victim = player(a[2]);
				victim.killer = player(a[1]);
				// Attacks fire a plain EntityDamageEvent here, where a server fires
				// EntityDamageByEntityEvent; the attacker is only recorded as the victim's killer.
				damage(victim, DamageCause.ENTITY_ATTACK, a[3]);
			}
			case "fall" -> damage(player(a[1]), DamageCause.FALL, a[2]);
			case "place" -> {
				Player p = player(a[1]);
				Block b = block(p.getLocation().getWorld(), a);
				// Every placed block becomes RED_SANDSTONE whatever the player holds, unlike a
				// server, which places the held item's block.
				if (fire(new BlockPlaceEvent(p, b))) b.setType(Material.RED_SANDSTONE);
			}
			case "break" -> {
				Player p = player(a[1]);
				Block b = block(p.getLocation().getWorld(), a);
				if (fire(new BlockBreakEvent(p, b))) b.setType(Material.AIR);
			}
			case "click" -> fire(new InventoryClickEvent(player(a[1])));
			case "drop" -> fire(new PlayerDropItemEvent(player(a[1])));
			case "spawn" -> fire(new CreatureSpawnEvent(new Entity(new Location(world(a[1]), 0, 64, 0, 0, 0))));
			case "wait" -> {
				for (int i = 1; i < Integer.parseInt(a[1]); i++) tick();
			}
			case "show" -> print(player(a[1]).toString());
			case "block" -> print(block(world(a[1]), a).type.toString());
			default -> print("[host] unknown action: " + line);
			}
		} catch (RuntimeException x) {
			print("[host] " + x);
		}
		// Time moves one tick per action line rather than with real time as on a server; wait n
		// adds n-1 more, so n in all.
		tick();
	}

	private static void damage(Player victim, DamageCause cause, String amount) {
		// The amount is taken off as given, floored at 0, with none of the armour or effect
		// reduction a server applies.
		if (fire(new EntityDamageEvent(victim, cause))) victim.setHealth(Math.max(0, victim.health - number(amount)));
	}

	/** Calls the event's handlers; true unless they cancelled it. */
	public static boolean fire(Event e) {
		events.callEvent(e);
		// Unlike a server, each cancelled event prints a line, which the tests match on.
		if (e.isCancelled()) print("[host] " + e.getClass().getSimpleName() + " cancelled");
		return !e.isCancelled();
	}

	public static void later(Runnable task, long delay) {
		tasks.add(Map.entry(now + delay, task));
	}

	private static void tick() {
		now++;
		for (Map.Entry<Long, Runnable> t : new ArrayList<>(tasks))
			if (t.getKey() <= now) {
				tasks.remove(t);
				t.getValue().run();
			}
	}

	public static void chat(String message) {
		if (message != null) print("[chat] " + message);
	}

	public static void print(String s) {
		out.println(s);
	}

	private static World world(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	private static Player player(String name) {
		return online.stream().filter(p -> p.getDisplayName().equals(name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no player " + name));
	}

	private static Block block(World w, String[] a) {
		return w.blocks.computeIfAbsent(a[2] + " " + a[3] + " " + a[4], k -> new Block());
	}

	private static double number(String s) {
		return Double.parseDouble(s);
	}
}
