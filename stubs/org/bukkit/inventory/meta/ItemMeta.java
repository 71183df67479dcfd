// Stand-in for Bukkit: the display name is null until set.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	public List<String> lore;
	private String displayName;
	
	public boolean hasDisplayName() {
		return displayName != null;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public void setLore(List<String> lore) {
		this.lore = lore;
	}
	
	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		// The copy shares the lore list; Bukkit's meta copies it.
		copy.lore = lore;
		return copy;
	}
}
