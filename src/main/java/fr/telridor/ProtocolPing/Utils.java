/*
 * Static helpers shared by the plugin. init must run before consolelog or getSkript, since both
 * log through the stored plugin's logger. getSkript reports whether Skript is both enabled and
 * present and logs either outcome. oplog sends a prefixed, coloured message to every online
 * player.
 */
package fr.telridor.ProtocolPing;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Utils {
	static Plugin p = null;
	public static void init(Main main) {
		Utils.p = main;
	}
	public static boolean getSkript() {
		if(Bukkit.getPluginManager().isPluginEnabled("Skript") == true) {
			if(Bukkit.getPluginManager().getPlugin("Skript") != null) {
				Utils.consolelog(1, "Hook", " Plugin skript est trouvable");
				Utils.consolelog(1, "Hook", " HookSkript is enable");
				return true;
			} else {
				Utils.consolelog(3, "Hook", " Plugin skript n'est pas trouvable");
				Utils.consolelog(3, "Hook", " HookSkript is disable");
				return false;
			}
		} else {
			Utils.consolelog(3, "Hook", " Plugin skript n'est pas trouvable");
			Utils.consolelog(3, "Hook", " HookSkript is disable");
			return false;
		}
	}
	/**
	 * Level 1 logs at INFO, 2 logs at Level.ALL, and any other value logs a WARNING; for example,
	 * consolelog(3, "Hook", " x") logs "[Hook]  x" as a warning.
	 */
	public static void consolelog(int level,String type,String msg) {
		if(level == 1) {
			p.getLogger().log(Level.INFO,"["+type+"] " + msg,p);
		} else if(level == 2) {
			p.getLogger().log(Level.ALL,"["+type+"] " + msg);
		} else {
			p.getLogger().log(Level.WARNING,"["+type+"] " + msg);
		}
	}
	public static void oplog(String type,String msg) {
		for(Player p : Bukkit.getOnlinePlayers()) {
			p.sendMessage(MCcolor(Main.prefix + " ["+type+"] " + msg));
		}
	}
	/**
	 * Translates & colour codes into the codes the client renders, for example &e into yellow.
	 */
	static String MCcolor(String string) {
		return ChatColor.translateAlternateColorCodes('&',string);
	}
}
