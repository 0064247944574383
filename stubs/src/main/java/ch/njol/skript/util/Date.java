// Stand-in for Skript's Date: an instant in milliseconds.
package ch.njol.skript.util;

public class Date {
	private final long timestamp;

	public Date(long timestamp) {
		this.timestamp = timestamp;
	}
	public long getTimestamp() {
		return timestamp;
	}
}
