// Stand-in for ProtocolLib's ProtocolManager: keeps the packet listeners and runs them on the packets the server sends.
package com.comphenix.protocol;

import com.comphenix.protocol.events.ListeningWhitelist;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.events.PacketListener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class ProtocolManager {
	private final List<PacketListener> listeners = new ArrayList<PacketListener>();

	public void addPacketListener(PacketListener listener) {
		listeners.add(listener);
	}
	/**
	 * Hands the packet to each listener whose sending whitelist holds its type; true when it is
	 * still to be sent, that is, not cancelled.
	 */
	public boolean sendServerPacket(Player receiver, PacketContainer packet) {
		PacketEvent event = new PacketEvent(packet, receiver);
		for (PacketListener listener : listeners) {
			ListeningWhitelist whitelist = listener.getSendingWhitelist();
			if (whitelist != null && whitelist.getTypes().contains(packet.getType())) {
				listener.onPacketSending(event);
			}
		}
		return !event.isCancelled();
	}
}
