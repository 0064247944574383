// Stand-in for Bukkit's Event: each event class hands out the HandlerList of its listeners.
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();
}
