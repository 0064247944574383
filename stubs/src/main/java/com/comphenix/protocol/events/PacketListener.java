// Stand-in for ProtocolLib's PacketListener.
package com.comphenix.protocol.events;

/**
 * Lacks ProtocolLib's getPlugin method.
 */
public interface PacketListener {
	void onPacketReceiving(PacketEvent event);
	void onPacketSending(PacketEvent event);
	ListeningWhitelist getReceivingWhitelist();
	ListeningWhitelist getSendingWhitelist();
}
