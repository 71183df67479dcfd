// Stand-in for Bukkit: the Server registers itself here.
package org.bukkit;

public class Bukkit {
	static Server server;
	
	public static Server getServer() {
		return server;
	}
}
