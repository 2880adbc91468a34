// Bukkit stand-in: a plugin, with its plugin.yml and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.HashMap;

import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	File file = new File("plugins/" + getDescription().getString("name"), "config.yml");
	Config config;

	public static class Config extends HashMap<String, Object> {
		public Config(String resource) { putAll(new Yaml().load(Config.class.getResourceAsStream("/" + resource))); }
		public String getVersion() { return getString("version"); }
		/**
		 * A missing key throws here, while Bukkit returns false.
		 */
		public boolean getBoolean(String key) { return (Boolean) get(key); }
		/**
		 * A missing key gives the text "null" here, unlike Bukkit, which returns null.
		 */
		public String getString(String key) { return "" + get(key); }
		public int getInt(String key) { return (Integer) get(key); }
		public Config options() { return this; }
		public void copyDefaults(boolean copy) {}
	}

	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public Config getDescription() { return new Config("plugin.yml"); }
	public Config getConfig()
	{
		if (config == null) reloadConfig();
		return config;
	}
	public void reloadConfig()
	{
		config = new Config("config.yml");
		try {
			config.putAll(new Yaml().load(new FileReader(file)));
		} catch (FileNotFoundException e) {}
	}
	public void saveDefaultConfig()
	{
		file.getParentFile().mkdirs();
		try {
			if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) { throw new RuntimeException(e); }
	}
}
