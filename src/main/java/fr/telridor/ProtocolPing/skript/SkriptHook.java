/*
 * Registers the plugin's Skript syntax once Skript is known to be enabled: the custommotd effect,
 * the pingevent event bound to PingEvent, the event's string value, and the checkip and
 * parsed-as-date property expressions. The effect pattern's placeholders are in the order
 * EffSetMotd.init reads its expressions, so reordering one means reordering the other.
 */
package fr.telridor.ProtocolPing.skript;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.skript.registrations.EventValues;
import ch.njol.skript.util.Date;
import ch.njol.skript.util.Getter;

import fr.telridor.ProtocolPing.Main;
import fr.telridor.ProtocolPing.PingEvent;
import fr.telridor.ProtocolPing.Utils;

public class SkriptHook {

	public static void hook(Main m) {
		Skript.registerEffect(EffSetMotd.class, new String[]{"custommotd to motd %string% version %integer% versionname %string% list %string% online %integer% max %integer%"});
		Utils.consolelog(1, "[HookSkript]", "EffSetMotd pour l'event PingEvent pour Skript terminer !");
		Skript.registerEvent("ProtocolPing", SimpleEvent.class, PingEvent.class, "[on] pingevent");
		Utils.consolelog(1, "[HookSkript]", "EventPingEvent pour Skript terminer !");
		// Exposes the pinging address as the event's string value.
		EventValues.registerEventValue(PingEvent.class, String.class, new Getter<String, PingEvent>() {
			@Override
			public String get(PingEvent evt) {
				return evt.getAddressPing();
			}
		}, EventValues.TIME_NOW);
		Utils.consolelog(1, "[HookSkript]", "ExpGetAddress pour Skript terminer !");
		Skript.registerExpression(ExpGetAddress.class, String.class, ExpressionType.PROPERTY,"checkip of %player%");
		Utils.consolelog(1, "[HookSkript]", "100% des function de ce plugin hook avec Skript");
		Skript.registerExpression(ExpParseDate.class, Date.class, ExpressionType.PROPERTY,"%string% parsed as date");
	}
		
	
}
