import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** The start: one /inspect on the stand-in server, printing the view that it opens. */
public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player alex = server.join("Alex", "playerinspector.use");
		Player steve = server.join("Steve");
		steve.health = 17.5;
		steve.getInventory().setItem(0, new ItemStack(Material.DIAMOND_SWORD, 1));
		steve.getInventory().setItem(12, new ItemStack(Material.COBBLESTONE, 32));
		steve.getInventory().setItem(39, new ItemStack(Material.IRON_HELMET, 1));
		steve.getInventory().setItem(40, new ItemStack(Material.SHIELD, 1));
		server.dispatchCommand(alex, "inspect Steve");
		System.out.println(ChatColor.stripColor(alex.opened.title));
		int slot = 0;
		for (ItemStack item : alex.opened.getContents()) {
			System.out.println(ChatColor.stripColor(slot++ + ": " + item.getType() + " \"" + item.getItemMeta().getDisplayName() + "\" " + item.getItemMeta().lore));
		}
		System.out.println("Steve was told: " + ChatColor.stripColor(steve.messages.toString()));
		server.shutdown();
	}
}
