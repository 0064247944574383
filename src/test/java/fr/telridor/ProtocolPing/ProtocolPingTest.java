/*
 * Exercises the plug-in against the stubbed server. Skript and Main are enabled once. Each ping
 * test then loads a script, whose `on pingevent:` trigger the stub parser adds to PingEvent's
 * HandlerList, and sends a status answer through the shared protocol manager so the listeners
 * added at enable time can rewrite or cancel it. The HandlerList and Bukkit's online player list
 * are static, so clear empties both after every test. The stub protocol manager has no way to
 * remove packet listeners, so whatever enabling added stays for the whole class.
 */
package fr.telridor.ProtocolPing;

import static org.junit.jupiter.api.Assertions.*;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.util.Date;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedGameProfile;
import com.comphenix.protocol.wrappers.WrappedServerPing;

import java.net.InetSocketAddress;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProtocolPingTest {
	/**
	 * Every ping comes from this address with port 0, and the tests expect the pinger's address to
	 * read as the host text 127.0.0.2.
	 */
	static final Player client = new Player("client", new InetSocketAddress("127.0.0.2", 0));

	@BeforeAll
	static void enable() {
		// The stub's enablePlugin runs onEnable and then records the plug-in by name, so enabling
		// Skript first means it is already listed when Main's onEnable runs.
		Bukkit.getPluginManager().enablePlugin(new Skript());
		Bukkit.getPluginManager().enablePlugin(new Main());
	}
	@AfterEach
	void clear() {
		// Without this, triggers loaded by earlier tests would still run on every later ping and
		// stack their custommotd or cancel effects.
		PingEvent.getHandlerList().unregisterAll();
		// Drops players added by earlier tests, so parse-time name lookups and oplog see none left
		// over.
		Bukkit.getOnlinePlayers().clear();
	}
	/**
	 * Sends the server's ping (motd Server, 1.12.2 on protocol 340, 3 of 20 online) to the
	 * client; null when no answer is sent.
	 */
	static WrappedServerPing ping(String... script) throws Exception {
		// The script must be loaded before the packet is sent so its triggers are on the
		// HandlerList in time; ping() with no lines registers nothing.
		SkriptParser.loadScript(Arrays.asList(script));
		WrappedServerPing ping = new WrappedServerPing();
		ping.setMotD("Server");
		ping.setVersionName("1.12.2");
		ping.setVersionProtocol(340);
		ping.setPlayersOnline(3);
		ping.setPlayersMaximum(20);
		// Listeners change this same ping object in place, so it is read back after the call;
		// false means some listener cancelled the send.
		boolean sent = ProtocolLibrary.getProtocolManager().sendServerPacket(client, new PacketContainer(PacketType.Status.Server.OUT_SERVER_INFO, ping));
		return sent ? ping : null;
	}
	/**
	 * Collects the sample names in list order; an empty sample gives an empty list.
	 */
	static List<String> names(WrappedServerPing ping) {
		List<String> names = new ArrayList<String>();
		for (WrappedGameProfile profile : ping.getPlayers()) names.add(profile.getName());
		return names;
	}
	static Object parse(String expression) throws Exception {
		// The expression is evaluated with a null event, so this suits only expressions that
		// ignore the event; text that parses to nothing makes parseExpression return null and this
		// call throw a NullPointerException.
		return SkriptParser.parseExpression(expression).getSingle(null);
	}

	@Test
	void enablingHooksTheStatusPacketAndSkript() throws Exception {
		List<String> pings = new ArrayList<String>();
		PingEvent.getHandlerList().register(e -> pings.add(((PingEvent) e).getAddressPing()));
		ping("on pingevent:");
		// This is a packet of another type, and the expected two-entry list shows it raises no
		// PingEvent.
		ProtocolLibrary.getProtocolManager().sendServerPacket(client, new PacketContainer(PacketType.Status.Client.IN_START));
		// This resends the answer off the main thread, as a network thread would; join rethrows
		// anything thrown there, such as the stub PluginManager's error for an event fired on the
		// wrong thread.
		CompletableFuture.runAsync(() -> ProtocolLibrary.getProtocolManager().sendServerPacket(client, new PacketContainer(PacketType.Status.Server.OUT_SERVER_INFO, new WrappedServerPing()))).join();
		assertEquals(Arrays.asList("127.0.0.2", "127.0.0.2"), pings);
	}
	@Test
	void aPingNoListenerCustomisesKeepsTheServerValues() throws Exception {
		// With no script loaded, every field must come back as ping() set it.
		WrappedServerPing ping = ping();
		assertEquals("{\"text\":\"Server\"}", ping.getMotD().getJson());
		assertEquals("1.12.2 340 3/20", ping.getVersionName() + " " + ping.getVersionProtocol() + " " + ping.getPlayersOnline() + "/" + ping.getPlayersMaximum());
	}
	@Test
	void custommotdRewritesThePing() throws Exception {
		// The list text is split on ';' into sample names, and '&' before a colour code becomes
		// the section sign, so &ea turns into §ea while &xb stays, x being no code.
		WrappedServerPing ping = ping("on pingevent:", "\tcustommotd to motd \"Hi\" version 999 versionname \"Lobby\" list \"&ea;&xb\" online 5 max 10");
		assertEquals("{\"text\":\"Hi\"}", ping.getMotD().getJson());
		// The protocol stays 340 although the script asks for 999, whereas the 47 below is
		// applied.
		assertEquals("Lobby 340 5/10 [\u00A7ea, &xb]", ping.getVersionName() + " " + ping.getVersionProtocol() + " " + ping.getPlayersOnline() + "/" + ping.getPlayersMaximum() + " " + names(ping));
		// This clears the first trigger so that only the second script rewrites the next ping.
		clear();
		ping = ping("on pingevent:", "\tcustommotd to motd \"Hi\" version 47 versionname \"Lobby\" list \"solo\" online 5 max 10");
		assertEquals("47 [solo]", ping.getVersionProtocol() + " " + names(ping));
	}
	@Test
	void cancelEventSendsNoAnswer() throws Exception {
		assertNull(ping("on pingevent:", "\tcancel event"));
	}
	@Test
	void eventStringIsThePingerAddress() throws Exception {
		// The stub parser substitutes String.valueOf of the String event value registered for the
		// event's class, so the expected address shows one is registered; an unregistered value
		// would print null.
		WrappedServerPing ping = ping("on pingevent:", "\tcustommotd to motd \"from %event-string%\" version 999 versionname \"v\" list \"\" online 0 max 1");
		assertEquals("{\"text\":\"from 127.0.0.2\"}", ping.getMotD().getJson());
	}
	@Test
	void checkipIsThePlayerAddress() throws Exception {
		// This player is added before parsing because the stub parser resolves a bare name only
		// against online players at parse time.
		Bukkit.getOnlinePlayers().add(new Player("Steve", new InetSocketAddress("127.0.0.7", 25565)));
		// Only the host is expected, without the port 25565.
		assertEquals("127.0.0.7", parse("checkip of Steve"));
	}
	@Test
	void parsedAsDateReadsDayFirstOrGivesNow() throws Exception {
		// The instant is built in the system time zone, so it matches a day-first dd/MM/yyyy
		// HH:mm:ss reading wherever the test runs.
		long christmas = LocalDateTime.of(2026, 12, 25, 18, 30, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
		assertEquals(christmas, ((Date) parse("\"25/12/2026 18:30:05\" parsed as date")).getTimestamp());
		// Text that is not a date must give the current time, which has to fall between the two
		// clock readings.
		long before = System.currentTimeMillis();
		long now = ((Date) parse("\"tomorrow\" parsed as date")).getTimestamp();
		assertTrue(before <= now && now <= System.currentTimeMillis());
	}
	@Test
	void oplogTellsEveryOnlinePlayer() {
		Player alex = new Player("Alex", null), steve = new Player("Steve", null);
		Bukkit.getOnlinePlayers().addAll(Arrays.asList(alex, steve));
		Utils.oplog("Info", "&cHello");
		// The expected line is the coloured [ProtocolPing] tag, then [Info], then Hello with &c
		// translated to the section sign and c.
		String expected = "\u00A7e\u00A7l[\u00A76\u00A7lProtocolPing\u00A7e\u00A7l] [Info] \u00A7cHello";
		assertEquals(Arrays.asList(expected), alex.getMessages());
		assertEquals(Arrays.asList(expected), steve.getMessages());
	}
}
