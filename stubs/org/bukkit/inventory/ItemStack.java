// Stand-in for Bukkit: its meta is handed out and kept as copies.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta = new ItemMeta();
	
	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}
	
	/**
	 * Ignores damage, which Bukkit sets as durability.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this(type, amount);
	}
	
	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		setItemMeta(stack.meta);
	}
	
	public Material getType() {
		return type;
	}
	
	public int getAmount() {
		return amount;
	}
	
	/**
	 * Returns meta even for AIR, where Bukkit returns null.
	 */
	public ItemMeta getItemMeta() {
		return meta.clone();
	}
	
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}
}
