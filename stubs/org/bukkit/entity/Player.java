// Bukkit stand-in: the player.
package org.bukkit.entity;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String[] permissions;
	Location location = new Location(new File("world"), 0, 64, 0);

	public Player(String... permissions) { this.permissions = permissions; }
	/**
	 * Only listed nodes count here, while Bukkit also grants unset permissions by default, for
	 * example to operators.
	 */
	public boolean hasPermission(String permission) { return Arrays.asList(permissions).contains(permission); }
	public void sendMessage(String message) { System.out.println(message); }
	public Location getLocation() { return location; }
	public File getWorld() { return location.getWorld(); }
	public Server getServer() { return new Server(); }
	public void teleport(Location location) { this.location = location; }
}
