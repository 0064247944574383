// Stand-in for Bukkit's Event: each event class hands out the HandlerList of its listeners, and says whether it is asynchronous.
package org.bukkit.event;

public abstract class Event {
	private final boolean async;

	public Event(boolean isAsync) {
		this.async = isAsync;
	}
	public boolean isAsynchronous() {
		return async;
	}
	public abstract HandlerList getHandlers();
}
