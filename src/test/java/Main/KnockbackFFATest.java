/*
 * Runs the plugin end to end through Host: each test feeds text action lines such as join, cmd,
 * move, hit or place to Host.run and checks the printed lines that come back. The @Before method
 * restarts Host with a fresh config file and clears the static build-mode collection, so each test
 * starts with no players, worlds, pending tasks or saved settings. All output goes to one shared
 * buffer that is emptied before every batch, so each run call returns only what its own lines
 * printed. Most tests first call arena so an operator sets the world, kill zone, height limit and
 * spawn.
 */
package Main;

import static org.junit.Assert.*;

import Commands.CMDKnockbackFFA;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import standin.Host;

/** The plugin at work on the stand-in server, driven as the start command drives it. */
public class KnockbackFFATest {

	/**
	 * Relative to the working directory; it is the file Host opens only while plugin.yml names the
	 * plugin KnockbackFFA, since Host builds the path from that name.
	 */
	private static final File CONFIG = new File("plugins/KnockbackFFA/config.yml");
	/**
	 * The inventory text of a full kit as PlayerInventory and ItemStack print it: slot 0 holds one
	 * stick with knockback 2, slot 1 holds ten red sandstone.
	 */
	private static final String KIT = "slots [0=1 STICK §eKnockback Stick {KNOCKBACK=2}, 1=10 RED_SANDSTONE §eBlöcke {}]";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** Starts the server afresh on this config file (null: none, the plugin writes its defaults). */
	@Before
	public void enable() throws Exception
	{
		enable(null);
	}

	private String enable(String config) throws Exception
	{
		// Deleting first means a null config leaves no file, so the plugin starts from its bundled
		// defaults.
		CONFIG.delete();
		if(config != null)
		{
			CONFIG.getParentFile().mkdirs();
			Files.writeString(CONFIG.toPath(), config);
		}
		// This collection is static and Host.start does not reset it, so without clearing, a Build
		// toggle in one test would carry into the next.
		CMDKnockbackFFA.build.clear();
		// Host.out must point at the buffer before Host.start, or the greeting printed on enable
		// would be lost.
		Host.out = new PrintStream(out, true, StandardCharsets.UTF_8);
		out.reset();
		Host.start(getClass().getClassLoader());
		return out.toString(StandardCharsets.UTF_8);
	}

	private String run(String... lines)
	{
		out.reset();
		// Host.run ends every line with one tick, so a batch of n lines also moves scheduled tasks
		// n ticks on.
		for(String l : lines) Host.run(l);
		return out.toString(StandardCharsets.UTF_8);
	}

	/** Alice, an operator, sets the arena: kill zone 50, NotPlaceHigh 80, spawn 10 70 5 90 0. */
	private String arena()
	{
		// A move with five numbers sets yaw and pitch too; with three, Host keeps the old facing.
		return run("join Alice arena op", "cmd Alice KnockbackFFA World", "move Alice 10 50 5", "cmd Alice KnockbackFFA Killzone",
				"move Alice 10 80 5", "cmd Alice KnockbackFFA NotPlaceHigh", "move Alice 10 70 5 90 0", "cmd Alice KnockbackFFA Spawn");
	}

	@Test
	public void enableWritesDefaultsAndGreets() throws Exception
	{
		assertTrue(enable(null).contains("[console] §dKnockbackFFA §f| §aDas Plugin wurde geladen!"));
		// With no file present, enabling writes the bundled defaults; World and the other keys
		// appear only once an operator sets them.
		assertEquals("Config:\n  JoinMessage: true\n  QuitMessage: true\n", Files.readString(CONFIG.toPath()));
	}

	@Test
	public void setupCommandSavesWhereThePlayerStands() throws Exception
	{
		String s = arena();
		for(String reply : new String[] { "Die Welt wurde", "Du hast die Killzone", "Die NotPlaceHigh wurde", "Der Spawn wurde" })
			assertTrue(s.contains("[Alice] §eKnockbackFFA §7|§a " + reply));
		// Coordinates are saved as doubles, so standing at y 50 stores Y: 50.0.
		assertTrue(Files.readString(CONFIG.toPath()).endsWith("World: arena\n  KillZone:\n    Y: 50.0\n  NotPlaceHigh:\n    Y: 80.0\n"
				+ "  Spawn:\n    X: 10.0\n    Y: 70.0\n    Z: 5.0\n    yaw: 90.0\n    pitch: 0.0\n"));
	}

	@Test
	public void commandGuards() throws Exception
	{
		run("join Alice w op", "join Bob w");
		assertTrue(run("cmd Alice KnockbackFFA").contains("[Alice] §eKnockbackFFA §7|§e Bitte gebe /KnockbackFFA [World|Spawn|Build|Killzone|NotPlaceHigh] ein!"));
		// An unknown subcommand and a known one with an extra argument both print nothing.
		assertEquals("", run("cmd Alice KnockbackFFA Foo", "cmd Alice KnockbackFFA World w"));
		assertEquals("[Bob] §eKnockbackFFA §7|§c Du hast dazu keine Rechte!\n", run("cmd Bob KnockbackFFA World"));
		assertTrue(run("cmd console KnockbackFFA World").startsWith("[console] §cDu musst ein Spieler sein"));
		// None of the refused commands saved a world.
		assertFalse(Files.readString(CONFIG.toPath()).contains("World"));
	}

	@Test
	public void buildTogglesBuildMode()
	{
		run("join Alice w op");
		assertTrue(run("cmd Alice KnockbackFFA Build").contains("§a Du bist nun im Bau-Modus!"));
		assertTrue(run("cmd Alice KnockbackFFA Build").contains("§a Du bist nun nicht mehr im Bau-Modus!"));
	}

	@Test
	public void joinGivesKitAndSidebarInTheArenaAndSpawnToAll()
	{
		arena();
		String s = run("join Bob arena", "show Bob", "join Carl lobby", "show Carl");
		// At this point only Alice and Bob are online, hence 2 of the 20 slots Host reports.
		assertTrue(s.contains("[chat] §7[§a+§7]§a Bob\nBob at arena 10.0 70.0 5.0 90.0 0.0 health 20.0 food 20 level 0 exp 0.0 mode SURVIVAL scale 2.0 "
				+ KIT + " sidebar SIDEBAR §7>>§eKnockbackFFA§7<< [§a                  |§8➤§7Spielmodus:|§8➤§eKnockbackFFA|"));
		assertTrue(s.contains("|§8➤§7Server:|§8➤§eStandIn|§a                    |§8➤§7Online:|§8➤§e2§c/§e20]"));
		// Carl joins another world yet is still moved to the arena spawn, but gets no kit, game
		// mode or scale change and keeps Host's default join line.
		assertTrue(s.contains("[chat] §eCarl joined the game\nCarl at arena 10.0 70.0 5.0 90.0 0.0 health 20.0 food 20 level 0 exp 0.0 mode null scale 20.0 slots []"));
	}

	@Test
	public void quitLineAndSidebarCount()
	{
		arena();
		run("join Bob arena");
		assertTrue(run("quit Bob").contains("[chat] §7[§c+§7] §cBob\n"));
		// Host still lists Bob as online while his quit event runs, yet Alice's sidebar afterwards
		// reads 1 of 20.
		assertTrue(run("show Alice").endsWith("§8➤§e1§c/§e20]\n"));
	}

	@Test
	public void unsetWorldBroadcastsAndMessagesOff() throws Exception
	{
		assertTrue(run("join Bob w").contains("[broadcast] §eKnockbackFFA §7|§c Bitte lege die Welt fest"));
		assertTrue(run("quit Bob").contains("[broadcast] §dKnockbackFFA §7| §cBitte lege die Welt fest"));
		// Restarts on a config with World set and both messages off, so join and quit print
		// nothing, not even Host's default lines.
		enable("Config:\n  JoinMessage: false\n  QuitMessage: false\n  World: arena\n");
		assertEquals("", run("join Bob arena", "quit Bob"));
	}

	@Test
	public void hitsRestoreHealthAndFallsAreCancelledOnlyInTheArena()
	{
		run("join Carl lobby", "join Dora lobby");
		arena();
		run("join Bob arena");
		// Two hits of 5 leave Bob at 15.0, not 10.0, so each hit counts from full health.
		assertEquals("", run("hit Alice Bob 5", "hit Alice Bob 5"));
		assertEquals("[host] EntityDamageEvent cancelled\n", run("fall Bob 5"));
		// Outside the arena both count: Dora goes 20, 15, 10.
		assertEquals("", run("hit Carl Dora 5", "fall Dora 5"));
		String s = run("show Bob", "show Dora");
		assertTrue(s.contains("Bob at arena 10.0 70.0 5.0 90.0 0.0 health 15.0"));
		assertTrue(s.contains("Dora at lobby 0.0 64.0 0.0 0.0 0.0 health 10.0"));
	}

	@Test
	public void deathByAPlayerTellsBothAndHidesTheDeathLine()
	{
		arena();
		run("join Bob arena");
		// 25 damage takes Bob from 20 to 0, a death; no chat death line appears, and the respawn
		// AutoRespawn schedules one tick later runs within this same line without printing.
		assertEquals("[Bob] (sound CHICKEN_HURT)\n[Alice] (sound NOTE_PLING)\n[Bob] §eKnockbackFFA §7|§7Der Spieler §eAlice§7 hat dich getötet!\n"
				+ "[Alice] §eKnockbackFFA §7|§7Du hast denn Spieler §eBob§7 getötet!\n", run("hit Alice Bob 25"));
	}

	@Test
	public void killZoneDeathRespawnsAtOnceWithKitAtSpawn()
	{
		arena();
		run("join Carl lobby", "move Carl 0 50 0");
		// y 50 is not below the kill zone but 49.9 is; with no killer recorded, only the death
		// sound is printed.
		assertEquals("[Carl] (sound CHICKEN_HURT)\n", run("move Carl 0 49.9 0"));
		// The death already led to a respawn at the arena spawn with full health and the kit, all
		// within the previous line.
		assertTrue(run("show Carl").startsWith("Carl at arena 10.0 70.0 5.0 90.0 0.0 health 20.0 food 20 level 0 exp 0.0 mode null scale 20.0 " + KIT));
	}

	@Test
	public void unsetKillZoneKillsNobody()
	{
		run("join Alice arena op", "cmd Alice KnockbackFFA World", "move Alice 0 -100 0");
		// With no kill zone set, y -100 leaves Alice alive at full health.
		assertTrue(run("show Alice").startsWith("Alice at arena 0.0 -100.0 0.0 0.0 0.0 health 20.0 food"));
	}

	@Test
	public void clicksDropsAndMobsAreCancelledOnlyInTheArena()
	{
		run("join Dora lobby");
		arena();
		assertEquals("[host] InventoryClickEvent cancelled\n[host] PlayerDropItemEvent cancelled\n[host] CreatureSpawnEvent cancelled\n",
				run("click Alice", "drop Alice", "spawn arena"));
		assertEquals("", run("click Dora", "drop Dora", "spawn lobby"));
	}

	@Test
	public void aboveNotPlaceHighOnlyBuildModePlaces()
	{
		run("join Dora lobby op");
		arena();
		// The limit compares the player's height, not the block's: at 80 the place goes through,
		// at 80.5 a place at the same block height is refused.
		assertEquals("", run("move Alice 0 80 0", "place Alice 1 80 1"));
		assertEquals("[host] BlockPlaceEvent cancelled\n", run("move Alice 0 80.5 0", "place Alice 2 80 2"));
		// Dora stands in the lobby yet is refused too, so this limit does not check the world.
		assertEquals("[host] BlockPlaceEvent cancelled\n", run("move Dora 0 81 0", "place Dora 3 81 3"));
		run("cmd Alice KnockbackFFA Build", "cmd Dora KnockbackFFA Build");
		assertEquals("", run("place Alice 2 80 2", "place Dora 3 81 3"));
	}

	@Test
	public void arenaBlocksVanishAndStayUnbrokenOutOfBuildMode()
	{
		run("join Dora lobby");
		arena();
		// Only Bob's block is on a timer: Dora's is in the lobby and Alice places hers in build
		// mode.
		run("join Bob arena", "place Bob 1 70 1", "place Dora 2 64 2", "cmd Alice KnockbackFFA Build", "place Alice 3 70 3");
		assertEquals("RED_SANDSTONE\n", run("block arena 1 70 1"));
		// Bob placed his block before five lines that each ended with a tick, and wait 100 adds
		// 100 more, so it is 105 ticks old here and past its 100-tick removal.
		assertEquals("AIR\nRED_SANDSTONE\nRED_SANDSTONE\n", run("wait 100", "block arena 1 70 1", "block lobby 2 64 2", "block arena 3 70 3"));
		// Bob, outside build mode, cannot break even a block Alice placed in build mode.
		assertEquals("[host] BlockBreakEvent cancelled\nRED_SANDSTONE\n", run("break Bob 3 70 3", "block arena 3 70 3"));
		assertEquals("AIR\n", run("break Alice 3 70 3", "block arena 3 70 3"));
	}
}
