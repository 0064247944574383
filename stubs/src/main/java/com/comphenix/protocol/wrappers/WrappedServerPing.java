// Stand-in for ProtocolLib's WrappedServerPing: the server list entry that answers a status request.
package com.comphenix.protocol.wrappers;

import java.util.ArrayList;
import java.util.List;

public class WrappedServerPing {
	private WrappedChatComponent motd = WrappedChatComponent.fromText("");
	private String versionName = "";
	private int versionProtocol;
	private int playersOnline;
	private int playersMaximum;
	private List<WrappedGameProfile> players = new ArrayList<WrappedGameProfile>();

	public WrappedChatComponent getMotD() {
		return motd;
	}
	public void setMotD(String message) {
		this.motd = WrappedChatComponent.fromText(message);
	}
	public String getVersionName() {
		return versionName;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	public int getVersionProtocol() {
		return versionProtocol;
	}
	public void setVersionProtocol(int versionProtocol) {
		this.versionProtocol = versionProtocol;
	}
	public int getPlayersOnline() {
		return playersOnline;
	}
	public void setPlayersOnline(int playersOnline) {
		this.playersOnline = playersOnline;
	}
	public int getPlayersMaximum() {
		return playersMaximum;
	}
	public void setPlayersMaximum(int playersMaximum) {
		this.playersMaximum = playersMaximum;
	}
	/**
	 * Returns the live list, which callers may change, whereas ProtocolLib returns an immutable
	 * list.
	 */
	public List<WrappedGameProfile> getPlayers() {
		return players;
	}
	public void setPlayers(Iterable<? extends WrappedGameProfile> profiles) {
		players = new ArrayList<WrappedGameProfile>();
		for (WrappedGameProfile profile : profiles) {
			players.add(profile);
		}
	}
}
