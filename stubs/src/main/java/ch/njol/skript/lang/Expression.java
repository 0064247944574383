// Stand-in for Skript's Expression: a value that a script line reads when its trigger runs.
package ch.njol.skript.lang;

import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

public interface Expression<T> {
	T getSingle(Event event);

	default boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		return true;
	}
}
