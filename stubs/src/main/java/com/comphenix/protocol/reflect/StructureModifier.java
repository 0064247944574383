// Stand-in for ProtocolLib's StructureModifier: a packet's fields of one type, by index.
package com.comphenix.protocol.reflect;

public class StructureModifier<T> {
	private final T[] values;

	public StructureModifier(T[] values) {
		this.values = values;
	}
	public T read(int index) {
		return values[index];
	}
}
