// Stand-in for Skript's SimpleEvent: an event syntax with nothing more than its pattern.
package ch.njol.skript.lang.util;

public class SimpleEvent {
}
