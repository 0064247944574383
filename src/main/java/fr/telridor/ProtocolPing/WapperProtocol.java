/*
 * Registers one ProtocolLib adapter for the status-info and status-start packet types, using the
 * plugin and manager stored by the public init. The public init must run first, because the
 * private overload reads both static fields. Each callback acts only on a type named
 * OUT_SERVER_INFO: it runs a PingRequete through PingEvent and cancels the packet when the event
 * was cancelled.
 */
package fr.telridor.ProtocolPing;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import org.bukkit.plugin.Plugin;

public class WapperProtocol {
	private static Plugin pl = null;
	private static ProtocolManager promanager;
	public static void init(Main main,ProtocolManager protocolManager) {
		pl = main; promanager = protocolManager;
		init(new PacketType[] {PacketType.Status.Server.OUT_SERVER_INFO,PacketType.Status.Client.IN_START});
	}
	private static void init(PacketType[] packetTypes) {
		
		promanager.addPacketListener(new PacketAdapter(pl,ListenerPriority.NORMAL,packetTypes) {
			@Override
			public void onPacketReceiving(PacketEvent event) {
				if(!"OUT_SERVER_INFO".equals(event.getPacketType().name())) return;
				PingRequete v = new PingRequete(event).requete();
				if(v.isCancel()) {
					event.setCancelled(true);
				} else {
				// Unlike the sending side, this rewrites the ping whatever usecustom says, writing
				// back unchanged fields as they were read.
				v.getFinish();
				event.setCancelled(false);
				}
			}
			@Override
			public void onPacketSending(PacketEvent event) {
				if(!"OUT_SERVER_INFO".equals(event.getPacketType().name())) return;
			PingRequete v = new PingRequete(event).requete();
			
			// A cancellation set by a listener that ran earlier is kept, because this branch only
			// ever sets the flag to true.
			if(v.isCancel() || event.isCancelled())  {
				event.setCancelled(true);
			} else {
				// Neither this nor an earlier packet listener cancelled it.
				event.setCancelled(false);
				if(v.isUsecustom() == true) v.getFinish();
			}
			}
		});
	}

	
}
