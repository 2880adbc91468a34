// Bukkit stand-in: the kinds of block.
package org.bukkit;

/**
 * Bukkit defines many more materials.
 */
public enum Material { AIR, STONE }
