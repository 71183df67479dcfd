// Stand-in for the Minecraft server: it loads the plugin that plugin.yml names.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<?, ?> commands;
	private final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender();
	
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}
	
	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		players.put(name, player);
		return player;
	}
	
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if (commands.containsKey(words[0])) {
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
	
	// A click takes the item out of the open view, unless a listener cancels it.
	public void click(Player player, int slot) throws Exception {
		InventoryClickEvent event = new InventoryClickEvent();
		event.view = () -> player.opened.title;
		pluginManager.callEvent(event);
		if (!event.cancelled) {
			player.opened.setItem(slot, null);
		}
	}
	
	public void shutdown() {
		plugin.onDisable();
	}
	
	public CommandSender getConsoleSender() {
		return console;
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	/**
	 * Looks up exact names only, unlike Bukkit, which also accepts a case-insensitive name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}
	
	/**
	 * Ignores the owner and accepts any size, unlike Bukkit, which needs a multiple of 9 here.
	 */
	public Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
