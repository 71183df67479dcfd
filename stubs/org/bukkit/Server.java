// Stand-in for the Minecraft server: it loads the plugin from plugin.yml and hands it its commands.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<?, ?> commands;
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			super.sendMessage(message);
			System.out.println(ChatColor.stripColor(message));
		}
		
		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};
	
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}
	
	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		players.put(name.toLowerCase(), player);
		return player;
	}
	
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if (!commands.containsKey(words[0])) {
			sender.sendMessage("Unknown command.");
			return;
		}
		plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	public void shutdown() {
		plugin.onDisable();
	}
	
	public CommandSender getConsoleSender() {
		return console;
	}
	
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}
	
	public Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
