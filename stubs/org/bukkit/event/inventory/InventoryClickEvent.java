// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

/**
 * Unlike Bukkit's, this extends no Event class.
 */
public class InventoryClickEvent {
	public InventoryView view;
	public boolean cancelled;
	
	public InventoryView getView() {
		return view;
	}
	
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
