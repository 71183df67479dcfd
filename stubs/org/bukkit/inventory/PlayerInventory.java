// Stand-in for Bukkit: 0-35 hotbar and storage, 36-39 armor, 40 off hand.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	public PlayerInventory() {
		super(41, "Inventory");
	}
	
	public ItemStack[] getArmorContents() {
		return Arrays.copyOfRange(getContents(), 36, 40);
	}
	
	/**
	 * Always slot 0, not Bukkit's selected hotbar slot.
	 */
	public ItemStack getItemInMainHand() {
		return orAir(getContents()[0]);
	}
	
	public ItemStack getItemInOffHand() {
		return orAir(getContents()[40]);
	}
	
	private static ItemStack orAir(ItemStack item) {
		return item == null ? new ItemStack(Material.AIR, 0) : item;
	}
}
