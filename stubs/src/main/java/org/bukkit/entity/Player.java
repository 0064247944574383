// Stand-in for Bukkit's Player: a client with a name and an address, which keeps the messages it is sent.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public class Player {
	private final String name;
	private final InetSocketAddress address;
	private final List<String> messages = new ArrayList<String>();

	public Player(String name, InetSocketAddress address) {
		this.name = name;
		this.address = address;
	}
	public String getName() {
		return name;
	}
	public InetSocketAddress getAddress() {
		return address;
	}
	public Player getPlayer() {
		return this;
	}
	public void sendMessage(String message) {
		messages.add(message);
	}
	public List<String> getMessages() {
		return messages;
	}
}
