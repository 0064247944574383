// Stand-in for Skript's Effect: a script line that does something when its trigger runs.
package ch.njol.skript.lang;

import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

public abstract class Effect {
	public abstract boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult);
	public abstract String toString(Event event, boolean debug);
	protected abstract void execute(Event event);
}
