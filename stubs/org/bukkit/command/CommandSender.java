// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final List<String> permissions;
	
	public CommandSender(String... permissions) {
		this.permissions = List.of(permissions);
	}
	
	public void sendMessage(String message) {
		messages.add(message);
	}
	
	/**
	 * Only the listed names count; Bukkit also grants permission defaults.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
}
