/*
 * Runs the WildTP command handler end to end: each test instance deletes the saved config,
 * captures standard output and enables a fresh plugin. wild() then runs one /wild command and
 * returns its printed chat text.
 */
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class WildTPTest {
	Path config = Paths.get("plugins/WildTP/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	WildTP plugin;

	public WildTPTest() throws Exception
	{
		// Deleting the saved config makes each test start from the bundled defaults, not a file
		// left by an earlier test.
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		plugin = new WildTP();
		plugin.onEnable();
	}
	String wild(CommandSender sender, String... args) throws Exception
	{
		// Clearing the buffer keeps only this command's output.
		out.reset();
		plugin.onCommand(sender, new Command(), "wild", args);
		return out.toString("UTF-8");
	}
	@Test
	public void wildInfoReload() throws Exception
	{
		Player player = new Player("wildtp.wild", "wildtp.reload");
		assertTrue(wild(player).matches("(?s).*§a\\d+ blocks away in §6world\n"));
		assertTrue(wild(player, "info").endsWith(" §11.0\n"));
		// Equal minimum and maximum x pin the teleport to x 500, so the asserted location is
		// exact.
		Files.write(config, "enabled: true\nteleport-world: nether\nminimum-x: 500\nmaximum-x: 500\nreload-message: new\n".getBytes());
		assertEquals("new\n", wild(player, "reload"));
		wild(player);
		assertEquals("nether", player.getWorld().getName());
		assertEquals(500, player.getLocation().getX(), 0);
		assertEquals(64, player.getLocation().getY(), 0);
	}
	@Test
	public void refusals() throws Exception
	{
		String refused = "§cNo permission.\n";
		assertEquals(refused, wild(new Player()));
		assertEquals(refused, wild(new Player("wildtp.wild"), "reload"));
		assertEquals("[WildTP] You can only send commands from in-game!\n", wild(new CommandSender() {}));
	}
}
