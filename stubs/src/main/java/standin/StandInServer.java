// Stand-in for the Minecraft server: it enables Skript and the plug-in named by plugin.yml's main, loads the
// scripts given, and answers one status request from each address given.
package standin;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.SkriptParser;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedGameProfile;
import com.comphenix.protocol.wrappers.WrappedServerPing;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Properties yml = new Properties();
		yml.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Bukkit.getPluginManager().enablePlugin(new Skript());
		Bukkit.getPluginManager().enablePlugin((Plugin) Class.forName(yml.getProperty("main")).newInstance());
		for (String arg : args) {
			if (arg.endsWith(".sk")) {
				SkriptParser.loadScript(Files.readAllLines(Paths.get(arg), StandardCharsets.UTF_8));
			} else {
				CompletableFuture.runAsync(() -> answerPing(arg)).join();
			}
		}
	}
	/**
	 * Sends the server's own ping to a client at the address, through the protocol manager, and
	 * prints it as the client gets it; it is called on a network thread, as the server does.
	 */
	private static void answerPing(String address) {
		WrappedServerPing ping = new WrappedServerPing();
		ping.setMotD("A Minecraft Server");
		ping.setVersionName("1.12.2");
		ping.setVersionProtocol(340);
		ping.setPlayersOnline(Bukkit.getOnlinePlayers().size());
		ping.setPlayersMaximum(20);
		Player client = new Player("client", new InetSocketAddress(address, 0));
		if (!ProtocolLibrary.getProtocolManager().sendServerPacket(client, new PacketContainer(PacketType.Status.Server.OUT_SERVER_INFO, ping))) {
			System.out.println(address + ": no answer sent, the ping was cancelled");
			return;
		}
		List<String> sample = new ArrayList<String>();
		for (WrappedGameProfile profile : ping.getPlayers()) {
			sample.add(profile.getName());
		}
		System.out.println(address + ": motd " + ping.getMotD().getJson() + ", version " + ping.getVersionName() + " (" + ping.getVersionProtocol() + "), players "
				+ ping.getPlayersOnline() + "/" + ping.getPlayersMaximum() + ", sample " + sample);
	}
}
