// Stand-in for Bukkit's InventoryView.
package org.bukkit.inventory;

public interface InventoryView {
	String getTitle();
}
