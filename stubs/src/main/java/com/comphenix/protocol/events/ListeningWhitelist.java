// Stand-in for ProtocolLib's ListeningWhitelist: the packet types a listener is given.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import java.util.Arrays;
import java.util.List;

public class ListeningWhitelist {
	private final List<PacketType> types;

	public ListeningWhitelist(PacketType... types) {
		this.types = Arrays.asList(types);
	}
	public List<PacketType> getTypes() {
		return types;
	}
}
