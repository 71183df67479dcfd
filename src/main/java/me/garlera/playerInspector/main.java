/*
 * Lets a permitted player open a nine-slot chest view that summarizes another online player's
 * state through the inspect command. onCommand checks the sender, the permission, the argument
 * count and the blacklist. It then fills the view with filler panes, a paper item whose lore lists
 * inventory slots 0 to 35, health and food items, both hands and four armor pieces. onClick
 * cancels clicks in any view whose title equals the shared title field, so nothing can be moved
 * out of it. After the view opens, permission checks decide whether the target is told who
 * inspected them.
 */
package me.garlera.playerInspector;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	/**
	 * Compared, ignoring case, with the command's declared name rather than the typed label.
	 */
	public String inspect = "inspect";
	/**
	 * The click handler recognizes the inspection view only by this exact string, so any other
	 * inventory with the same title is locked as well.
	 */
	public String title = ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Inspecting";
	
	@Override
	public void onEnable() {
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[PlayerInspector] Enabled");
		// Registers the plugin as its own listener; without this, onClick never runs and items in
		// the view could be taken.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(ChatColor.RED + "[PlayerInspector] Disabled");
	}
	
	// The view shows copies of the target's items: none may be taken.
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if (event.getView().getTitle().equals(title)) {
			event.setCancelled(true);
		}
	}
	@SuppressWarnings({ "deprecation" })
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players can open an inventory view; any other sender falls through to the console
		// message at the end.
		if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase(inspect)) {
				if (!sender.hasPermission("playerinspector.use")) {
					sender.sendMessage(ChatColor.RED + "You are not permitted to inspect others.");
					return true;
				}
				// Exactly one player name is required, so zero or two arguments both get this
				// message.
				if (args.length != 1) {
					sender.sendMessage(ChatColor.RED + "Expected one argument!");
					return true;
				}
				Player player = (Player) sender;
				// Null when no online player matches, which the else branch at the end reports.
				Player target = Bukkit.getServer().getPlayer(args[0]);
				// A nine-slot view with no holder; its title is what ties it to onClick.
				Inventory i = Bukkit.getServer().createInventory(null, 9, title);
				
				if (target != null) {
					// Blacklisted targets are refused unless the inspector has the bypass
					// permission, but a player may always inspect themselves.
					if ((target.hasPermission("playerinspector.blacklist")) && (!player.hasPermission("playerinspector.blacklist.bypass")) && (player != target)) {
						player.sendMessage(ChatColor.RED + "You are not allowed to inspect this player!");
						return true;
					}
					PlayerInventory aInv = target.getInventory();
					
					ItemStack voidPlace = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta voidPlaceMeta = voidPlace.getItemMeta();
					voidPlaceMeta.setDisplayName(" ");
					voidPlace.setItemMeta(voidPlaceMeta);
					
					// The cast truncates, so 19.5 health shows as 19.
					int Phealth = (int)target.getHealth();
					int Pfood = target.getFoodLevel();
					
					ItemStack health = new ItemStack(Material.BEETROOT, 1);
					ItemMeta healthMeta = health.getItemMeta();
					healthMeta.setDisplayName(ChatColor.RED + "Heart Level: " + Phealth);
					health.setItemMeta(healthMeta);
					
					ItemStack food = new ItemStack(Material.BREAD, 1);
					ItemMeta foodMeta = food.getItemMeta();
					foodMeta.setDisplayName(ChatColor.RED + "Food Level: " + Pfood);
					food.setItemMeta(foodMeta);
					
					ItemStack details = new ItemStack(Material.PAPER, 1);
					ItemMeta detailsMeta = details.getItemMeta();
					detailsMeta.setDisplayName(ChatColor.DARK_PURPLE + "Inspecting: " + ChatColor.LIGHT_PURPLE + target.getName());
					
					ArrayList<String> lore = new ArrayList<String>();
					
					ItemStack[] titems = aInv.getContents();
					// Each present item gives a lore line such as "3: diamond_sword x1", with the
					// display name in parentheses when one is set.
					for (int slot=0; slot < 36; slot++) {
						if (titems[slot] != null) {
							if (titems[slot].getItemMeta().hasDisplayName()) {
								lore.add(ChatColor.AQUA + "" + slot + ": " + titems[slot].getType().toString().toLowerCase()  + "( " + titems[slot].getItemMeta().getDisplayName() + ChatColor.AQUA + ") x" + titems[slot].getAmount());
							} else {
								lore.add(ChatColor.AQUA + "" + slot + ": " + titems[slot].getType().toString().toLowerCase() + " x" + titems[slot].getAmount());
							}
						}
					}
					
					detailsMeta.setLore(lore);
					details.setItemMeta(detailsMeta);
					
					// Filler goes in first, so any slot left unfilled below, such as missing
					// armor, still shows a pane.
					for (int slot = 0; slot < 9; slot++) {
						i.setItem(slot, voidPlace);
					}
					
					// Bukkit's armor array runs boots, leggings, chestplate, helmet, which map to
					// slots 5 to 8 in that order.
					ItemStack[] items = aInv.getArmorContents();
					ItemStack hand = aInv.getItemInMainHand();
					ItemStack handL = aInv.getItemInOffHand();
					
					if (items[0] != null) {
						ItemStack boots = new ItemStack(items[0]);
						i.setItem(5, boots);
					}
					
					if (items[1] != null) {
						ItemStack leggings = new ItemStack(items[1]);
						i.setItem(6, leggings);
					}
					
					if (items[2] != null) {
						ItemStack chestplate = new ItemStack(items[2]);
						i.setItem(7, chestplate);
					}
					
					if (items[3] != null) {
						ItemStack helmet = new ItemStack(items[3]);
						i.setItem(8, helmet);
					}
					
					// An empty hand reports AIR and is skipped, leaving the filler; otherwise the
					// copy's name is prefixed so the slot's role is shown.
					if (!hand.getType().equals(Material.AIR)) {
						ItemStack iteminhand = new ItemStack(hand);
						ItemMeta iteminhandMeta = iteminhand.getItemMeta();
						String inhand = ChatColor.GREEN + "Item in hand: ";
						
						if (iteminhandMeta.hasDisplayName()) {
							iteminhandMeta.setDisplayName(inhand + ChatColor.RESET + iteminhandMeta.getDisplayName());
						} else {
							iteminhandMeta.setDisplayName(ChatColor.GREEN + "Item in hand: " + ChatColor.RESET + iteminhand.getType().toString().toLowerCase());
						}
						iteminhand.setItemMeta(iteminhandMeta);
						i.setItem(4, iteminhand);
					}
					
					if (!handL.getType().equals(Material.AIR)) {
						ItemStack iteminhand = new ItemStack(handL);
						ItemMeta iteminhandMeta = iteminhand.getItemMeta();
						String inhand = ChatColor.GREEN + "Item in off hand: ";

						if (iteminhandMeta.hasDisplayName()) {
							iteminhandMeta.setDisplayName(inhand + ChatColor.RESET + iteminhandMeta.getDisplayName());
						} else {
							iteminhandMeta.setDisplayName(ChatColor.GREEN + "Item in off hand: " + ChatColor.RESET + iteminhand.getType().toString().toLowerCase());
						}
						iteminhand.setItemMeta(iteminhandMeta);
						i.setItem(3, iteminhand);
					}
					
					// Final layout: 0 details, 1 health, 2 food, 3 off hand, 4 main hand.
					i.setItem(0, details);
					i.setItem(1, health);
					i.setItem(2, food);
					player.openInventory(i);
					
					//Notifying the target
					if (target.hasPermission("playerinspector.notify.mute") && target.hasPermission("playerinspector.notify.forceshow")){
						target.sendMessage(ChatColor.GRAY + "Inspected by: " + player.getName());
						return true;
					} else if (player.hasPermission("playerinspector.notify.hide") && !target.hasPermission("playerinspector.notify.forceshow")){
						return true;
					} else {
						if (target.hasPermission("playerinspector.notify.mute")) return true;
						else {
							target.sendMessage(ChatColor.GRAY + "Inspected by: " + player.getName());
							return true;
						}
					}
				} else {
					sender.sendMessage(ChatColor.RED + "Either the player does not exist or is offline!");
					return true;
				}
			} else {
				// Every path returns true, so the server never prints the command's usage text.
				return true;
			}
			
		}
		sender.sendMessage(ChatColor.RED + "Console does not have access to this command!");
		return true;
	}
}
