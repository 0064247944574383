// Stand-in for Skript's EventValues: the values an event hands to a script, such as event-string.
package ch.njol.skript.registrations;

import ch.njol.skript.util.Getter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;

public class EventValues {
	public static final int TIME_NOW = 0;
	private static final Map<List<Object>, Getter<?, ?>> values = new HashMap<List<Object>, Getter<?, ?>>();

	public static <T, E extends Event> void registerEventValue(Class<E> event, Class<T> value, Getter<T, E> getter, int time) {
		values.put(Arrays.<Object>asList(event, value, time), getter);
	}
	/**
	 * The value of that class which the event's class registered for that time, or null.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getEventValue(Event event, Class<T> value, int time) {
		Getter<T, Event> getter = (Getter<T, Event>) values.get(Arrays.<Object>asList(event.getClass(), value, time));
		return getter == null ? null : getter.get(event);
	}
}
