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
		// Listens to both the outgoing server info packet and the incoming status start packet.
		init((new PacketType[] {PacketType.Status.Server.OUT_SERVER_INFO,PacketType.Status.Client.IN_START}));
	}
	private static void init(PacketType[] packetTypes) {
		
		promanager.addPacketListener(new PacketAdapter(pl,ListenerPriority.NORMAL,packetTypes) {
			@Override
			public void onPacketReceiving(PacketEvent event) {
				if(event.getPacketType().name() != "OUT_SERVER_INFO") return;
				PingRequete v = new PingRequete(event);
				v = v.requete();
				if(v.isCancel()) {
					event.setCancelled(true);
				} else {
				// Unlike the sending side, this writes the fields back even when usecustom is
				// false.
				v.getFinish();
				event.setCancelled(false);
				}
			}
			@Override
			public void onPacketSending(PacketEvent event) {
				if(event.getPacketType().name() != "OUT_SERVER_INFO") return;
			PingRequete v = new PingRequete(event);
			v = v.requete();
			
			if(v.isCancel())  {
				event.setCancelled(true);
			} else {
				// Clears cancellation explicitly, which also overrides a cancel set by an earlier
				// packet listener.
				event.setCancelled(false);
				if(v.isUsecustom() == true) v.getFinish();
			}
			}
		});
	}

	
}
