/*
 * Carries one server status response between a packet listener and the PingEvent listeners. The
 * constructor copies the packet's first server ping into editable fields. requete fires PingEvent
 * so listeners, such as the Skript effect, can change those fields and set usecustom. getFinish
 * then writes the fields back into the same wrapped ping. The packet listeners call getFinish only
 * after requete, and only when the request is not cancelled.
 */
package fr.telridor.ProtocolPing;

import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedGameProfile;
import com.comphenix.protocol.wrappers.WrappedServerPing;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;

public class PingRequete {
	PacketEvent packetEvent = null;
	WrappedServerPing ping = null;
	private boolean cancel = false;
	private boolean usecustom = false;
	
	private String motd = null;
	private Integer version = null;
	private String versionname = null;
	private ArrayList<String> list = null;
	private Integer online = null;
	private Integer max = null;
	
	public PingRequete(PacketEvent e) {
		this.ping = e.getPacket().getServerPings().read(0);
		this.packetEvent = e;
		
		// The MOTD is kept as the JSON text of the packet's chat component.
		this.setMotd(ping.getMotD().getJson());
		this.setMax(ping.getPlayersMaximum());
		this.setOnline(ping.getPlayersOnline());
		this.setVersion(ping.getVersionProtocol());
		this.setVersionname(ping.getVersionName());
		// Starts with an empty name list, so getFinish replaces the sample players with none
		// unless a listener supplies names.
		this.setList(new ArrayList<String>());
	}
	/**
	 * Fires PingEvent on the calling thread and returns the request the listeners edited, with its
	 * cancel flag taken from the event.
	 */
	public PingRequete requete() {
		PingEvent event = new PingEvent(this);
		Bukkit.getPluginManager().callEvent(event);
		// event.getFinish() returns the request passed to the PingEvent constructor, and getPacket
		// returns this, so pingr is this same object.
		PingRequete pingr = event.getFinish().getPacket();
		
		pingr.setCancel(event.isCancelled());
		return pingr;
	}
	public String getAddress() {
		return this.packetEvent.getPlayer().getAddress().getAddress().getHostAddress();
	}
	public ArrayList<String> getList() {
		return list;
	}
	public void setList(ArrayList<String> arrayList) {
		this.list = arrayList;
	}
	public Integer getOnline() {
		return online;
	}
	public void setOnline(Integer online) {
		this.online = online;
	}
	public Integer getMax() {
		return max;
	}
	public void setMax(Integer max) {
		this.max = max;
	}
	public String getVersionname() {
		return versionname;
	}
	public void setVersionname(String versionname) {
		this.versionname = versionname;
	}
	public Integer getVersion() {
		return version;
	}
	public void setVersion(Integer version) {
		this.version = version;
	}
	public String getMotd() {
		return motd;
	}
	public void setMotd(String motd) {
		this.motd = motd;
	}
	public boolean isUsecustom() {
		return usecustom;
	}
	public void setUsecustom(boolean usecustom) {
		this.usecustom = usecustom;
	}
	public boolean isCancel() {
		return cancel;
	}
	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}
	public PingRequete getPacket() {
		return this;
	}
	/**
	 * Writes every stored field back into the ping read from the packet, so values no listener
	 * changed are written back as they were read.
	 */
	public void getFinish() {
		this.ping.setVersionName(getVersionname());
		List<WrappedGameProfile> list = new ArrayList<WrappedGameProfile>();
		for (String name : getList()) {
			// Each name becomes a sample-player profile with a random UUID, and its & codes are
			// turned into colour codes.
			WrappedGameProfile profile = new WrappedGameProfile(UUID.randomUUID(), Utils.MCcolor(name));
			list.add(profile);
		}
		ping.setPlayers(list);
		this.ping.setMotD(this.motd);
		// 999 leaves the protocol version of the packet unchanged
		if(!(this.version == 999)) {
					this.ping.setVersionProtocol(this.version);
		}
		
		this.ping.setPlayersOnline(this.online);
		this.ping.setPlayersMaximum(this.max);
	}
}
