// Stand-in for Bukkit's JavaPlugin: a plug-in is named after its class and logs under that name.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public String getName() {
		return getClass().getSimpleName();
	}
	public Logger getLogger() {
		return Logger.getLogger(getName());
	}
	public void onEnable() {
	}
}
