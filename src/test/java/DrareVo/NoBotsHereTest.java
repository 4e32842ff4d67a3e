package DrareVo;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.logging.*;

import org.bukkit.Server;
import org.junit.Test;

public class NoBotsHereTest {
	private static final Path CONFIG = Path.of("plugins/NoBotsHere/config.yml");
	/**
	 * Stub Player prefix plus ChatColor codes 8, a, 8, 3.
	 */
	private static final String STEVE_TOLD = "[to Steve] \u00a78[\u00a7aNoBotsHere\u00a78]\u00a73 ";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private String run(String config, String input) throws Exception {
		Files.deleteIfExists(CONFIG);
		new File("plugins/NoBotsHere").delete();
		new File("plugins").delete();
		if (config != null) {
			new File("plugins/NoBotsHere").mkdirs();
			Files.writeString(CONFIG, config);
		}
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void startWritesDefaultsKeepsEditsAndStopLogs() throws Exception {
		Logger log = Logger.getLogger("Minecraft");
		StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
		log.addHandler(handler);
		run(null, "");
		log.removeHandler(handler);
		// StreamHandler buffers records, so it is flushed before out is read.
		handler.flush();
		assertTrue(out.toString().endsWith("[NoBotsHere] Version 1.0 disabled.\n"));
		assertEquals("Spawn_X: 0\nSpawn_Y: 0\nSpawn_Z: 0\nBlock Chat Radius: 5\nUse Config Spawn Point: false\n"
				+ "Message To Player: Chat is disabled this close to /spawn.\n", Files.readString(CONFIG));
		run("Block Chat Radius: 9\n", "");
		assertTrue(Files.readString(CONFIG).startsWith("Block Chat Radius: 9\nSpawn_X: 0\n"));
	}

	@Test
	public void chatWithinRadiusOfWorldSpawnIsCancelledUnlessBypassed() throws Exception {
		// Spawn is (100, 64, 100): Steve at distance 5 is blocked, Alex at 5.1 is not, and Mod's
		// bypass permission lets him chat at distance 0.
		assertEquals(STEVE_TOLD + "Quiet here.\n<Alex> hi\n<Mod> hi\n", run("Message To Player: Quiet here.\n",
				"spawn 100 64 100\nSteve 105 64 100 hi\nAlex 105.1 64 100 hi\nMod+nobotshere.bypass 100 64 100 hi"));
	}

	@Test
	public void configSpawnPointBlocksRoundedUpCubeUnlessOperator() throws Exception {
		// Steve is about 8.2 blocks away in a straight line yet blocked, as each axis offset (4.2,
		// 5, 5) is within 5; Alex is 5.2 off on x alone and chats.
		assertEquals(STEVE_TOLD + "Chat is disabled this close to /spawn.\n<Alex> hi\n<Boss> hi\n",
				run("Use Config Spawn Point: true\nSpawn_X: 10\nSpawn_Y: 64\nSpawn_Z: -10\n",
						"Steve 14.2 59 -15 hi\nAlex 15.2 64 -10 hi\nBoss+op 10 64 -10 hi"));
	}
}
