/*
 * Checks /invsee, which opens the named player's 36-slot inventory for an op, and /ping, which
 * tells each player the ping they joined with.
 */
package me.galvator;

import org.junit.Test;

public class InvseePingTest extends ServerTest {

	@Test
	public void invseeShowsAnotherPlayersInventory() {
		// Bob first buys a golden apple in the shop, so his inventory holds a known item in slot
		// 0.
		String shop = villager(run("join Alex op", "join Bob", "Alex /coins set Bob 10", "Alex /setshop"));
		String out = run("Bob rightclick " + shop, "Bob click 14", "Bob click 14", "Alex /invsee Bob");
		assertPrinted(out, "Alex opens: \"container.inventory\" size 36", "  slot 0: GOLDEN_APPLE x1");
	}

	@Test
	public void invseeAnswersAMissingNameAPlayerNotOnlineAndNoPermission() {
		String out = run("join Alex op", "join Bob", "Alex /invsee", "Alex /invsee Carl", "Bob /invsee Alex");
		assertPrinted(out, "Alex message: §3SkyPvP §8|  §cNutze: /invsee <Spieler>", "Alex message: §3SkyPvP §8|  §cDieser Spieler ist nicht online!",
				"Bob message: §cKeine Rechte");
		assertNotPrinted(out, "Bob opens: \"container.inventory\" size 36");
	}

	@Test
	public void pingAnswersEachWithTheirOwnPing() {
		// The ping= part of each join line sets the value that player's /ping reports.
		String out = run("join Alex ping=42", "join Bob ping=7", "Alex /ping", "Bob /ping");
		assertPrinted(out, "Alex message: §3SkyPvP §8|  §7Dein Ping: §a42ms", "Bob message: §3SkyPvP §8|  §7Dein Ping: §a7ms");
	}
}
