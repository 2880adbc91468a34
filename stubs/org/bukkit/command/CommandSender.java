// Bukkit stand-in: whoever sends a command.
package org.bukkit.command;

/**
 * Declares none of Bukkit's sender methods.
 */
public interface CommandSender {
}
