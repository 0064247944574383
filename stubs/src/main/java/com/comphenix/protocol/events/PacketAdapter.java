// Stand-in for ProtocolLib's PacketAdapter: a packet listener for the given types in both directions.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.plugin.Plugin;

public abstract class PacketAdapter implements PacketListener {
	private final ListeningWhitelist whitelist;

	public PacketAdapter(Plugin plugin, ListenerPriority listenerPriority, PacketType... types) {
		this.whitelist = new ListeningWhitelist(types);
	}
	public void onPacketReceiving(PacketEvent event) {
	}
	public void onPacketSending(PacketEvent event) {
	}
	public ListeningWhitelist getReceivingWhitelist() {
		return whitelist;
	}
	public ListeningWhitelist getSendingWhitelist() {
		return whitelist;
	}
}
