// Bukkit stand-in: the server, and the start.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	/**
	 * Any name gives a folder here, unlike Bukkit, which returns null for an unloaded world.
	 */
	public File getWorld(String name) { return new File(name); }

	public static void main(String[] args) throws Exception
	{
		JavaPlugin plugin = (JavaPlugin) Class.forName(new JavaPlugin.Config("plugin.yml").getString("main")).newInstance();
		plugin.onEnable();
		Player player = new Player(args);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			plugin.onCommand(words[0].startsWith("/") ? player : new CommandSender() {}, new Command(), words[0].replace("/", ""), Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
