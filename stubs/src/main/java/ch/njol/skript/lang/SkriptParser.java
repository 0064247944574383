// Stand-in for Skript's parser: it loads scripts against the syntax registered with Skript, as Skript does.
package ch.njol.skript.lang;

import ch.njol.skript.Skript;
import ch.njol.skript.registrations.EventValues;
import ch.njol.util.Kleenean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SkriptParser {
	public static class ParseResult {
	}

	/**
	 * Each line `on <event>:` adds a listener to that event class's HandlerList, which runs the
	 * indented lines under it in order. A line that matches no syntax is an error.
	 */
	public static void loadScript(List<String> lines) throws ReflectiveOperationException {
		List<Consumer<Event>> trigger = null;
		for (String line : lines) {
			String text = line.trim();
			Consumer<Event> effect = null;
			if (text.isEmpty()) {
				continue;
			} else if (text.equals(line)) {
				Class<?> event = null;
				for (Map.Entry<String, Class<?>> syntax : Skript.events.entrySet()) {
					if (text.matches(toRegex(syntax.getKey()) + ":")) event = syntax.getValue();
				}
				if (event == null) throw new IllegalArgumentException("Can't understand this event: " + line);
				final List<Consumer<Event>> items = new ArrayList<Consumer<Event>>();
				((HandlerList) event.getMethod("getHandlerList").invoke(null)).register(e -> items.forEach(item -> item.accept(e)));
				trigger = items;
			} else if (trigger != null && (effect = parseEffect(text)) != null) {
				trigger.add(effect);
			} else {
				throw new IllegalArgumentException("Can't understand this line: " + line);
			}
		}
	}
	private static Consumer<Event> parseEffect(String text) throws ReflectiveOperationException {
		if (text.equals("cancel event")) return e -> ((Cancellable) e).setCancelled(true);
		for (Map.Entry<String, Class<?>> syntax : Skript.effects.entrySet()) {
			Expression<?>[] args = parseArguments(syntax.getKey(), text);
			if (args == null) continue;
			Effect effect = (Effect) syntax.getValue().newInstance();
			if (effect.init(args, 0, Kleenean.FALSE, new ParseResult())) return effect::execute;
		}
		return null;
	}
	/**
	 * An argument: "quoted text" (where %event-string% stands for the event's string value), a
	 * whole number, the name of an online player, or a registered expression; null if none.
	 */
	public static Expression<?> parseExpression(String text) throws ReflectiveOperationException {
		if (text.matches("\"[^\"]*\"")) {
			String literal = text.substring(1, text.length() - 1);
			if (!literal.contains("%event-string%")) return e -> literal;
			return e -> literal.replace("%event-string%", String.valueOf(EventValues.getEventValue(e, String.class, EventValues.TIME_NOW)));
		}
		if (text.matches("-?\\d+")) {
			Integer number = Integer.valueOf(text);
			return e -> number;
		}
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getName().equals(text)) return e -> player;
		}
		for (Map.Entry<String, Class<?>> syntax : Skript.expressions.entrySet()) {
			Expression<?>[] args = parseArguments(syntax.getKey(), text);
			if (args == null) continue;
			Expression<?> expression = (Expression<?>) syntax.getValue().newInstance();
			if (expression.init(args, 0, Kleenean.FALSE, new ParseResult())) return expression;
		}
		return null;
	}
	/**
	 * The arguments of the text's %type% parts if the whole text matches the pattern, else null.
	 */
	private static Expression<?>[] parseArguments(String pattern, String text) throws ReflectiveOperationException {
		Matcher matcher = Pattern.compile(toRegex(pattern)).matcher(text);
		if (!matcher.matches()) return null;
		Expression<?>[] args = new Expression<?>[matcher.groupCount()];
		for (int i = 0; i < args.length; i++) {
			args[i] = parseExpression(matcher.group(i + 1));
			if (args[i] == null) return null;
		}
		return args;
	}
	/**
	 * [optional] parts may be left out; each %type% part is a quoted text or the shortest run of
	 * words that lets the rest match.
	 */
	private static String toRegex(String pattern) {
		return pattern.replace("[", "(?:").replace("]", ")?").replaceAll("%[^%]+%", "(\"[^\"]*\"|.+?)");
	}
}
