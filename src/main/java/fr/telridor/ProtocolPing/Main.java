/*
 * Enables the plugin. Utils.init runs first because every consolelog call goes through the plugin
 * stored there. The status packet adapter is then registered with ProtocolLib's manager, and the
 * Skript syntax is added only when Skript is enabled.
 */
package fr.telridor.ProtocolPing;

import com.comphenix.protocol.ProtocolLibrary;

import fr.telridor.ProtocolPing.skript.SkriptHook;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Uses & colour codes, which Utils.oplog translates before sending.
	 */
	public static String prefix = "&e&l[&6&lProtocolPing&e&l]";
	public static String nameplugin = "ProtocolSk";
	public static String author = "plugindev";
	public static String version = "1.0";

	public static Plugin pl;
	public void onEnable() {
		Utils.init(this);
		Utils.consolelog(1, "[Starting]",  "Lancement du plugin");
		
		WapperProtocol.init(this, ProtocolLibrary.getProtocolManager());
		if(Utils.getSkript() == true) SkriptHook.hook(this);
		pl = this;
		Utils.consolelog(1, "[Finish]",  "Merci avoir telecharger " + nameplugin + " ["+version + "] par " + author);
	}
}
