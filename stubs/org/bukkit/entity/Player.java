// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	public double health = 20;
	public int foodLevel = 20;
	public Inventory opened;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	
	public Player(String name, String... permissions) {
		super(permissions);
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public PlayerInventory getInventory() {
		return inventory;
	}
	
	/**
	 * Only records the inventory; Bukkit also returns an InventoryView.
	 */
	public void openInventory(Inventory inventory) {
		opened = inventory;
	}
	
	public double getHealth() {
		return health;
	}
	
	public int getFoodLevel() {
		return foodLevel;
	}
}
