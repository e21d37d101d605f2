/*
 * Starts a fresh server before each test and lets tests type lines into it and check what it
 * printed. startServer clears the plugins folder and starts ConsoleServer with the test's class
 * loader, hiding its startup output; run hands each line to ConsoleServer.handle and returns what
 * was printed meanwhile. Calls of run in one test act on the same server, so later lines see the
 * players and coins made by earlier ones.
 */
package me.galvator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.galvator.utils.CoinsAPI;

import org.bukkit.Bukkit;
import org.junit.Before;

import standin.ConsoleServer;

/** Runs the plug-in in the stand-in server as its jar runs there: plugin.yml, onEnable, then typed lines. */
public abstract class ServerTest {

	@Before
	public void startServer() throws Exception {
		// Clears files an earlier test saved, so they cannot carry over into this one.
		delete(new File("plugins"));
		PrintStream console = System.out;
		System.setOut(new PrintStream(new ByteArrayOutputStream()));
		try {
			ConsoleServer.start(getClass().getClassLoader());
		} finally {
			System.setOut(console);
		}
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		// listFiles gives null for a plain or missing file; children go first because a folder
		// that is not empty cannot be deleted.
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		file.delete();
	}

	/** Types the lines into the server and gives back what it printed. */
	protected static String run(String... lines) {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// UTF-8 with autoflush, so the § signs and umlauts in messages decode intact below.
			System.setOut(new PrintStream(printed, true, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		try {
			for (String line : lines) {
				ConsoleServer.handle(line);
			}
		} finally {
			System.setOut(console);
		}
		return new String(printed.toByteArray(), StandardCharsets.UTF_8);
	}

	protected static void assertPrinted(String output, String... lines) {
		// Only whole lines match; the same text inside a longer line does not count.
		List<String> printed = Arrays.asList(output.split("\n"));
		for (String line : lines) {
			assertTrue("expected \"" + line + "\" in:\n" + output, printed.contains(line));
		}
	}

	protected static void assertNotPrinted(String output, String... lines) {
		List<String> printed = Arrays.asList(output.split("\n"));
		for (String line : lines) {
			assertFalse("unexpected \"" + line + "\" in:\n" + output, printed.contains(line));
		}
	}

	/** The id of the villager whose spawn the output shows. */
	protected static String villager(String output) {
		Matcher spawned = Pattern.compile("villager (\\d+) spawned").matcher(output);
		assertTrue("no villager spawned in:\n" + output, spawned.find());
		return spawned.group(1);
	}

	protected static int coins(String name) {
		return CoinsAPI.getCoins(Bukkit.getPlayer(name));
	}
}
