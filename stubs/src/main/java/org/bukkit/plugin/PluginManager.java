// Stand-in for Bukkit's PluginManager: the enabled plug-ins by name, and the calling of events.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<String, Plugin>();

	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
		plugins.put(plugin.getName(), plugin);
	}
	public boolean isPluginEnabled(String name) {
		return plugins.containsKey(name);
	}
	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}
	/**
	 * Runs each listener of the event's HandlerList, in the order they were registered; a synchronous
	 * event only on the main thread, an asynchronous one only off it.
	 */
	public void callEvent(Event event) {
		if (event.isAsynchronous() == Bukkit.isPrimaryThread()) {
			throw new IllegalStateException(event.getClass().getSimpleName() + " fired " + (event.isAsynchronous() ? "on" : "off") + " the main thread");
		}
		for (Consumer<Event> listener : event.getHandlers().getListeners()) {
			listener.accept(event);
		}
	}
}
