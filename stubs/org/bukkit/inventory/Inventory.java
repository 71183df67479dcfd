// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {
	public final String title;
	private final ItemStack[] contents;
	
	public Inventory(int size, String title) {
		this.title = title;
		contents = new ItemStack[size];
	}
	
	/**
	 * Stores this very stack object; Bukkit stores a copy.
	 */
	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}
	
	public ItemStack[] getContents() {
		return contents.clone();
	}
}
