// Stand-in for Bukkit: the item types used here.
package org.bukkit;

public enum Material {
	AIR, PAPER, BEETROOT, BREAD, GRAY_STAINED_GLASS_PANE, DIAMOND_SWORD, SHIELD, COBBLESTONE, IRON_BOOTS, IRON_HELMET
}
