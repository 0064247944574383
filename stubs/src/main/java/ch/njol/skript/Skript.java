// Stand-in for the Skript plug-in: it keeps the syntax that is registered, by pattern; SkriptParser loads scripts with it.
package ch.njol.skript;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

public class Skript extends JavaPlugin {
	public static final Map<String, Class<?>> effects = new LinkedHashMap<String, Class<?>>();
	public static final Map<String, Class<?>> events = new LinkedHashMap<String, Class<?>>();
	public static final Map<String, Class<?>> expressions = new LinkedHashMap<String, Class<?>>();

	public static void registerEffect(Class<? extends Effect> effect, String... patterns) {
		register(effects, effect, patterns);
	}
	/**
	 * The name and skriptEvent are ignored here and each pattern maps straight to the Bukkit event
	 * class, whereas Skript builds its event syntax from skriptEvent.
	 */
	public static void registerEvent(String name, Class<?> skriptEvent, Class<? extends Event> event, String... patterns) {
		register(events, event, patterns);
	}
	public static void registerExpression(Class<? extends Expression<?>> expression, Class<?> returnType, ExpressionType type, String... patterns) {
		register(expressions, expression, patterns);
	}
	private static void register(Map<String, Class<?>> syntax, Class<?> type, String[] patterns) {
		for (String pattern : patterns) {
			syntax.put(pattern, type);
		}
	}
}
