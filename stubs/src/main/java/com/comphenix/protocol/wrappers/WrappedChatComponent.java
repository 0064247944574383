// Stand-in for ProtocolLib's WrappedChatComponent: a chat message as JSON.
package com.comphenix.protocol.wrappers;

public class WrappedChatComponent {
	private final String json;

	private WrappedChatComponent(String json) {
		this.json = json;
	}
	public static WrappedChatComponent fromText(String text) {
		// Unlike ProtocolLib, whose Gson serialization also escapes other control characters such
		// as tabs, this stub leaves them raw.
		String escaped = text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
		return new WrappedChatComponent("{\"text\":\"" + escaped + "\"}");
	}
	public String getJson() {
		return json;
	}
}
