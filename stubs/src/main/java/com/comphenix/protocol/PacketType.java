// Stand-in for ProtocolLib's PacketType: the status packets and protocol, each named by a string of its own.
package com.comphenix.protocol;

public class PacketType {
	private final String name;

	private PacketType(String name) {
		this.name = new String(name);
	}
	public String name() {
		return name;
	}

	public static class Status {
		public static class Server {
			public static final PacketType OUT_SERVER_INFO = new PacketType("OUT_SERVER_INFO");
		}
		public static class Client {
			public static final PacketType IN_START = new PacketType("IN_START");
		}
	}

	public enum Protocol {
		STATUS
	}
}
