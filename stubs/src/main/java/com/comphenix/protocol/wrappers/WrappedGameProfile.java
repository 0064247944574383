// Stand-in for ProtocolLib's WrappedGameProfile: a line of the player sample; only its name is kept.
package com.comphenix.protocol.wrappers;

import java.util.UUID;

public class WrappedGameProfile {
	private final String name;

	public WrappedGameProfile(UUID uuid, String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
