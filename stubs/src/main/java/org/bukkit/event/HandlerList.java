// Stand-in for Bukkit's HandlerList: the listeners registered for one event class.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class HandlerList {
	private final List<Consumer<Event>> listeners = new ArrayList<Consumer<Event>>();

	public void register(Consumer<Event> listener) {
		listeners.add(listener);
	}
	public void unregisterAll() {
		listeners.clear();
	}
	public List<Consumer<Event>> getListeners() {
		return listeners;
	}
}
