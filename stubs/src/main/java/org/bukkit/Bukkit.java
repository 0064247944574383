// Stand-in for Bukkit's server-wide access point: one plug-in manager, the online players, the server's logger and its main thread, the one that started it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();
	private static final List<Player> onlinePlayers = new ArrayList<Player>();
	private static final Thread primaryThread = Thread.currentThread();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	/**
	 * The players online; a player who joins is added here.
	 */
	public static List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}
	public static boolean isPrimaryThread() {
		return Thread.currentThread() == primaryThread;
	}
	public static Logger getLogger() {
		return Logger.getLogger("Server");
	}
}
