/*
 * A ProtocolLib packet listener that handles packets whose type name contains the STATUS
 * protocol's name. For each one it builds a PingRequete, fires PingEvent through it, and then
 * either cancels the packet or writes the custom values back when a listener set usecustom.
 * Sending and receiving follow the same steps.
 */
package fr.telridor.ProtocolPing;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.ListeningWhitelist;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.events.PacketListener;

import org.bukkit.plugin.Plugin;

public class WapperListener implements PacketListener {
	private Plugin pl = null;
	public WapperListener(Plugin plugin) {
		this.pl = plugin;
		Utils.consolelog(1, "[PingCheck]", "Lancement 100%");
	}
	public Plugin getPlugin() {
		return pl;
	}
	@Override
	public void onPacketReceiving(PacketEvent event) {
		if(event.getPacketType().name().contains(PacketType.Protocol.STATUS.name())) {
				// requete calls the listeners on this thread, so their edits are already in v when
				// the checks below run.
				PingRequete v = new PingRequete(event).requete();
		if(v.isCancel())  {
			event.setCancelled(true);
		} else {
			if(v.isUsecustom() == true) v.getFinish();
		}
		} else {
			return;
		}
		
	}

	@Override
	public void onPacketSending(PacketEvent event) {
		if(event.getPacketType().name().contains(PacketType.Protocol.STATUS.name())) {
			PingRequete v = new PingRequete(event).requete();
	if(v.isCancel())  {
		event.setCancelled(true);
	} else {
		if(v.isUsecustom() == true) v.getFinish();
	}
	} else {
		return;
	}
	}
	@Override
	public ListeningWhitelist getReceivingWhitelist() {
		return null;
	}
	@Override
	public ListeningWhitelist getSendingWhitelist() {
		return null;
	}
}
