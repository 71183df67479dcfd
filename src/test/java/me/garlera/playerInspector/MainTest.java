/*
 * Drives the plugin end to end through the stub server, which reads plugin.yml and then creates
 * and enables the named main class. Each test joins players with chosen permissions and dispatches
 * "inspect" lines as they would be typed. It then checks what the plugin left behind: the messages
 * recorded on each sender and the inventory stored in the inspector's opened field.
 */
package me.garlera.playerInspector;

import static net.md_5.bungee.api.ChatColor.*;
import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MainTest {
	@Test
	void tellsTheConsoleWhenEnabledAndDisabled() throws Exception {
		var server = new Server();
		// shutdown calls onDisable, so the console holds the enable message from construction
		// followed by the disable message.
		server.shutdown();
		assertEquals(List.of(GREEN + "[PlayerInspector] Enabled", RED + "[PlayerInspector] Disabled"), server.getConsoleSender().messages);
	}
	
	@Test
	void showsStatsInventoryHandsAndArmor() throws Exception {
		var server = new Server();
		var alex = server.join("Alex", "playerinspector.use");
		var steve = server.join("Steve");
		steve.health = 19.5;
		var inventory = steve.getInventory();
		var sword = new ItemStack(DIAMOND_SWORD, 1);
		var meta = sword.getItemMeta();
		meta.setDisplayName("Edge");
		sword.setItemMeta(meta);
		inventory.setItem(0, sword);
		// Under the stub layout, slots 36 and 39 hold boots and helmet, 37 and 38 stay empty, and
		// slot 40 is the off hand.
		inventory.setItem(20, new ItemStack(COBBLESTONE, 32));
		inventory.setItem(36, new ItemStack(IRON_BOOTS, 1));
		inventory.setItem(39, new ItemStack(IRON_HELMET, 1));
		inventory.setItem(40, new ItemStack(SHIELD, 1));
		server.dispatchCommand(alex, "inspect Steve");
		var view = alex.opened.getContents();
		// View slots 5 to 8 mirror armor slots 36 to 39; the empty slots 37 and 38 are expected to
		// show as gray panes.
		assertEquals(List.of(IRON_BOOTS, GRAY_STAINED_GLASS_PANE, GRAY_STAINED_GLASS_PANE, IRON_HELMET), Stream.of(view).skip(5).map(ItemStack::getType).toList());
		// Health 19.5 is expected as "Heart Level: 19", so the fraction is dropped; food keeps the
		// stub default of 20. The unnamed shield shows its lowercased type name and the sword
		// shows its display name.
		assertEquals(List.of(DARK_PURPLE + "Inspecting: " + LIGHT_PURPLE + "Steve", RED + "Heart Level: 19", RED + "Food Level: 20", GREEN + "Item in off hand: " + RESET + "shield", GREEN + "Item in hand: " + RESET + "Edge"), Stream.of(view).limit(5).map(item -> item.getItemMeta().getDisplayName()).toList());
		// Only the filled storage slots 0 and 20 appear in the lore; armor and off-hand slots 36
		// and above are left out.
		assertEquals(List.of(AQUA + "0: diamond_sword( Edge" + AQUA + ") x1", AQUA + "20: cobblestone x32"), view[0].getItemMeta().lore);
		// Confirms that building the view did not change the meta of the target's own sword.
		assertEquals("Edge", inventory.getItemInMainHand().getItemMeta().getDisplayName());
		// The stub click empties the slot unless a listener cancels the event, so equal contents
		// afterwards show that the plugin cancelled it.
		server.click(alex, 8);
		assertArrayEquals(view, alex.opened.getContents());
	}
	
	@Test
	void refusesWhomItsRulesRefuse() throws Exception {
		var server = new Server();
		var alex = server.join("Alex", "playerinspector.use");
		var guest = server.join("Guest");
		var hidden = server.join("Hidden", "playerinspector.use", "playerinspector.blacklist");
		var admin = server.join("Admin", "playerinspector.use", "playerinspector.blacklist.bypass");
		server.dispatchCommand(server.getConsoleSender(), "inspect Alex");
		server.dispatchCommand(guest, "inspect Alex");
		server.dispatchCommand(alex, "inspect");
		server.dispatchCommand(alex, "inspect Nobody");
		server.dispatchCommand(alex, "inspect Hidden");
		// Index 1 is checked because index 0 is the "Enabled" message from construction.
		assertEquals(RED + "Console does not have access to this command!", server.getConsoleSender().messages.get(1));
		assertEquals(List.of(RED + "You are not permitted to inspect others."), guest.messages);
		assertEquals(List.of(RED + "Expected one argument!", RED + "Either the player does not exist or is offline!", RED + "You are not allowed to inspect this player!"), alex.messages);
		assertNull(alex.opened);
		// A player may inspect itself despite the blacklist, and the bypass permission also opens
		// a blacklisted target.
		server.dispatchCommand(hidden, "inspect Hidden");
		server.dispatchCommand(admin, "inspect Hidden");
		assertNotNull(hidden.opened);
		assertNotNull(admin.opened);
	}
	
	@Test
	void tellsTheTargetUnlessMutedOrHidden() throws Exception {
		var server = new Server();
		var alex = server.join("Alex", "playerinspector.use");
		var hider = server.join("Hider", "playerinspector.use", "playerinspector.notify.hide");
		var plain = server.join("Plain");
		var muted = server.join("Muted", "playerinspector.notify.mute");
		var forced = server.join("Forced", "playerinspector.notify.mute", "playerinspector.notify.forceshow");
		var shown = server.join("Shown", "playerinspector.notify.forceshow");
		server.dispatchCommand(alex, "inspect Plain");
		server.dispatchCommand(alex, "inspect Muted");
		server.dispatchCommand(hider, "inspect Forced");
		// Hider holds notify.hide, so Plain is expected to hear only from Alex; forceshow lets
		// Forced and Shown hear from Hider anyway.
		server.dispatchCommand(hider, "inspect Plain");
		server.dispatchCommand(hider, "inspect Shown");
		assertEquals(List.of(GRAY + "Inspected by: Alex"), plain.messages);
		assertEquals(List.of(), muted.messages);
		assertEquals(List.of(GRAY + "Inspected by: Hider"), forced.messages);
		assertEquals(forced.messages, shown.messages);
	}
}
