// Bukkit stand-in: chat colour codes.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text)
	{
		// Unlike Bukkit, uppercase codes are left unconverted.
		return text.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "§");
	}
}
