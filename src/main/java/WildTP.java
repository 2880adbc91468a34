/*
 * Teleports a player to a random column inside configured x/z bounds, landing one block above the
 * first non-air block found by scanning down from y=150. Config values are copied into fields by
 * loadConfig, on enable and again on "/wild reload", and onCommand reads those fields. onCommand
 * checks in turn the sender type, the permission, the command label and the arguments, then either
 * prints info, reloads, or teleports.
 */
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WildTP extends JavaPlugin {
	
	/**
	 * When true, players go to the world named by "teleport-world"; otherwise they stay in their
	 * own world.
	 */
	boolean enabled;
	/**
	 * Matched with String.contains against the world name, so any substring match counts.
	 */
	String worlds;
	String world;
	String message;
	String reloadmsg;
	String noPermission;
	
	int xmin;
	int xmax;
	
	int zmin;
	int zmax;
	
	/**
	 * saveDefaultConfig writes the bundled config only if none exists, so loadConfig always has a
	 * file to read.
	 */
	public void onEnable()
	{	
		this.saveDefaultConfig();
		loadConfig();
	}
	public void loadConfig()
	{
		enabled = getConfig().getBoolean("enabled");
		worlds = getConfig().getString("command-worlds");
		world = getConfig().getString("teleport-world");
		message = getConfig().getString("teleported-message");
		reloadmsg = getConfig().getString("reload-message");
		noPermission = getConfig().getString("no-permission-message");
		xmin = getConfig().getInt("minimum-x");
		xmax = getConfig().getInt("maximum-x");
		zmin = getConfig().getInt("minimum-z");
		zmax = getConfig().getInt("maximum-z");
	}
	/**
	 * Turns '&' colour codes into Bukkit's section-sign codes.
	 */
	public String format(String format)
	{
		format = ChatColor.translateAlternateColorCodes('&', format);
		return format;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// Permission check
			if (player.hasPermission("wildtp.wild")) {
				
					// Command check
			  		if(commandLabel.equalsIgnoreCase("wild")) {	
						if (args.length == 1 && args[0].equalsIgnoreCase("info"))
						{
							player.sendMessage("§bWild§aTP §7>> §6Made by §cExampleDev §6- Version §1" + this.getDescription().getVersion());
						}
						
						// Reload config
						else if (args.length == 1 && args[0].equalsIgnoreCase("reload"))
						{
							if (player.hasPermission("wildtp.reload"))
							{
								// The steps run in this order so that the file is re-read from
								// disk before loadConfig refreshes the cached fields.
								this.getConfig().options().copyDefaults(true);
								this.saveDefaultConfig();
								this.reloadConfig();
								loadConfig();
								
								player.sendMessage(this.format(reloadmsg));
							}
							else
							{
								player.sendMessage(this.format(noPermission));
							}
						}
						else
						{
							Random random = new Random();
							
							// With xmin -1000, xmax 1000 and nextDouble 0.25, x = -1000 + 2000 *
							// 0.25 = -500.
							double x = xmin + (xmax - xmin) * random.nextDouble();
							double z = zmin + (zmax - zmin) * random.nextDouble();

							Location originalLocation = player.getLocation();
							Location teleportLocation = null;
							
							int y = 150;
							boolean isOnLand = false;
						
							// Scans down one block at a time; an all-air column ends at y<0 with
							// no teleport.
							while (isOnLand == false)
							{
								teleportLocation = new Location(player.getWorld(), x, y, z);
								if (teleportLocation.getBlock().getType() != Material.AIR) // Stop at the first non-air block
								{
									isOnLand = true;
								}
								else
								{
									y--;
									if (y < 0) return false;
								}
							}
								
							// Player teleported message / teleport to config world
							message = message.replaceAll("%blocksaway%", Integer.toString((int) teleportLocation.distance(originalLocation)));
							// By now %blocksaway% has already been replaced with the distance,
							// truncated to whole blocks.
							if (enabled)
							{
								message = message.replaceAll("%world%", world);
							}
							else
							{
								message = message.replaceAll("%world%", player.getWorld().getName());
							}
							if (enabled)
							{
								// The column was scanned in the player's current world, and its
								// coordinates are reused in the target world; Y+1 puts the
								// player's feet on top of the found block.
								player.teleport(new Location(player.getServer().getWorld(world), teleportLocation.getX(), teleportLocation.getY() + 1, teleportLocation.getZ()));
								player.sendMessage("Enabled");
							}
							else if (worlds.contains(player.getWorld().getName()))
							{
								player.teleport(new Location(player.getWorld(), teleportLocation.getX(), teleportLocation.getY() + 1, teleportLocation.getZ()));
								player.sendMessage("Disabled");
							}
							player.sendMessage(player.getWorld() + "");
							player.sendMessage(player.getWorld().getName());
							player.sendMessage(format(message));
							// The placeholders were replaced in the field itself, so the template
							// is restored for the next use.
							message = getConfig().getString("teleported-message");
						}
					}
				}
				else
				{
					// no permissions
					player.sendMessage(this.format(noPermission));
				}
			}
			else
			{
				System.out.println("[WildTP] You can only send commands from in-game!");
			}
			// Bukkit reads a false return as a failed command.
			return false;
	}
}
