// Bukkit stand-in: a point in a world (its folder), and its block: stone below y 64.
package org.bukkit;

import java.io.File;

public class Location {
	File world;
	double x, y, z;

	public Location(File world, double x, double y, double z)
	{
		this.world = world; this.x = x; this.y = y; this.z = z;
	}
	public File getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Bukkit returns a Block, not this location.
	 */
	public Location getBlock() { return this; }
	public Material getType() { return y < 64 ? Material.STONE : Material.AIR; }
	public double distance(Location o) { return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
}
