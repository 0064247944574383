// Stand-in for ProtocolLib's PacketContainer: a packet's type and its server pings.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.WrappedServerPing;

public class PacketContainer {
	private final PacketType type;
	private final StructureModifier<WrappedServerPing> serverPings;

	/**
	 * Its only fields are the pings passed, unlike ProtocolLib, which builds a real packet from
	 * the type.
	 */
	public PacketContainer(PacketType type, WrappedServerPing... serverPings) {
		this.type = type;
		this.serverPings = new StructureModifier<WrappedServerPing>(serverPings);
	}
	public PacketType getType() {
		return type;
	}
	public StructureModifier<WrappedServerPing> getServerPings() {
		return serverPings;
	}
}
