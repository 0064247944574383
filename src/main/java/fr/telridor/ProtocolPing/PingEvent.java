package fr.telridor.ProtocolPing;

import org.bukkit.Bukkit;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired once per handled status packet, asynchronous when off the main thread. getPrepare and
 * getFinish return the same PingRequete, so listener edits reach the packet listener.
 */
public class PingEvent extends Event implements Cancellable{
	private static HandlerList handlerlist = new HandlerList();
	PingRequete hook = null;
	private boolean cancelled = false;
	public PingEvent(PingRequete e) {
		super(!Bukkit.isPrimaryThread());
		this.hook = e;
	}
	
		public static HandlerList getHandlerList() {
			return handlerlist;
		}
		@Override
		public HandlerList getHandlers() {
			return handlerlist;
		}
		public boolean isCancelled() {
			return cancelled;
		}
		public void setCancelled(boolean cancelled) {
			this.cancelled = cancelled;
		}
		public PingRequete getPrepare() {
			return hook;
		}
		public String getAddressPing() {
			return hook.getAddress();
		}
		public PingRequete getFinish() {
			return hook;
		}
	
}
