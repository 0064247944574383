/*
 * Skript effect that fills a PingEvent's request from script values. init keeps the six
 * expressions in the order of the registered pattern: motd, version, versionname, list, online and
 * max. execute reads each as a single value, marks the request as custom so the packet listeners
 * write it back, and replaces every field. Outside a PingEvent it does nothing.
 */
package fr.telridor.ProtocolPing.skript;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import fr.telridor.ProtocolPing.PingEvent;

import java.util.ArrayList;

import org.bukkit.event.Event;

public class EffSetMotd extends Effect {
	Expression<?> hmotd;
	Expression<?> hversion;
	Expression<?> hversionname;
	Expression<?> hlist;	
	Expression<?> honline;
	Expression<?> hmax;
	@Override
	public boolean init(Expression<?>[] expressions, int matchedPattern, Kleenean isDelayed,SkriptParser.ParseResult parseResult) {
		this.hmotd = expressions[0];
		this.hversion = expressions[1];
		this.hversionname = expressions[2];
		this.hlist = expressions[3];
		this.honline = expressions[4];
		this.hmax = expressions[5];
		return true;
	}

	@Override
	public String toString(Event event, boolean debug) {
	return "ProtocolPing - SkriptHook";
	}

	@Override
	protected void execute(Event event) {
		if(event instanceof PingEvent) {
			final String motd = this.getString(event,hmotd);
			final Integer version = this.getInteger(event, hversion);
			String versionname = this.getString(event, hversionname);
			String list = this.getString(event, hlist);
			Integer online = this.getInteger(event, honline);
			Integer max = this.getInteger(event, hmax);
			PingEvent ping = (PingEvent) event;
			ping.getPrepare().setUsecustom(true);
			ping.getPrepare().setMax(max);
			ArrayList<String> lista = new ArrayList<String>();
			// The list text is split on semicolons into sample-player names; for example,
			// "&aOne;Two" gives two entries. Text made only of semicolons splits into nothing and
			// is added whole by the else branch.
			if(list.split(";").length >= 1) {
				for(String s : list.split(";")) {
					lista.add(s);
				}
			} else { lista.add(list); }
			ping.getPrepare().setMotd(motd);
			ping.getPrepare().setList(lista);
			ping.getPrepare().setOnline(online);
			ping.getPrepare().setVersion(version);
			ping.getPrepare().setVersionname(versionname);
		}	
	}
	public String getString(Event event,Expression<?> expression) {
		// The casts match the %string% and %integer% slots of the pattern registered in
		// SkriptHook.
		return ((String)expression.getSingle(event));
	}
	
	public Integer getInteger(Event event,Expression<?> expression) {
		return ((Integer)expression.getSingle(event));
	}
}
