/*
 * Checks the /coins command through scripted runs: the balance display, admin add, set and remove,
 * the reichtfür and überweisen subcommands, refusals of the console and of players without the
 * admin permission, bad numbers, offline targets, and usage text that depends on the permission.
 */
package me.galvator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoinsTest extends ServerTest {

	@Test
	public void coinsShowsTheBalance() {
		assertPrinted(run("join Alex", "Alex /coins"), "Alex message: §7Coins§8: §9 0");
	}

	@Test
	public void anAdminAddsSetsAndRemovesButNeverBelowZero() {
		// Bob reaches 30 − 12 = 18, then is set to 7, and removing 50 leaves 0 rather than −43.
		String out = run("join Alex op", "join Bob", "Alex /coins add Bob 30", "Alex /coins remove Bob 12", "Bob /coins",
				"Alex /coins set Bob 7", "Alex /coins remove Bob 50", "Bob /coins");
		assertPrinted(out, "Bob message: §7Deiner Coinmenge wurden §a30 §7dazu gerechnet", "Bob message: §7Deiner Coinmenge wurden §a12 §7entnommen",
				"Bob message: §7Coins§8: §9 18", "Bob message: §7Deine Coinmenge wurde auf §a7 §7gesetzt", "Bob message: §7Coins§8: §9 0",
				"Alex message: §aDeine Aktion wurde §lerfolgreich §f§aausgführt");
	}

	@Test
	public void whoIsShownTheAdminUsageMayAddSetAndRemove() {
		// Carl holds only CoinSystem.Admin, not op: 30 − 10 = 20, then set replaces the balance
		// with 5.
		run("join Carl CoinSystem.Admin", "Carl /coins add Carl 30", "Carl /coins remove Carl 10");
		assertEquals(20, coins("Carl"));
		run("Carl /coins set Carl 5");
		assertEquals(5, coins("Carl"));
	}

	@Test
	public void withoutTheAdminPermissionNoBalanceChanges() {
		// Only Alex's set goes through; Bob's three attempts get the unknown-command line, so Bob
		// keeps 10 and Alex 0.
		String out = run("join Alex op", "join Bob", "Alex /coins set Bob 10", "Bob /coins add Bob 5", "Bob /coins set Bob 50", "Bob /coins remove Alex 5");
		assertPrinted(out, "Bob message: Unkown command. Type '/help' for help.");
		assertEquals(10, coins("Bob"));
		assertEquals(0, coins("Alex"));
	}

	@Test
	public void reichtfuerAnswersWhetherThePlayerHasEnough() {
		run("join Alex op", "join Bob", "Alex /coins set Bob 10");
		// The check is inclusive: 10 coins cover a price of 10 but not 11.
		assertPrinted(run("Alex /coins reichtfür Bob 10"), "Alex message: §aJA");
		assertPrinted(run("Alex /coins reichtfür Bob 11"), "Alex message: §4NEIN");
	}

	@Test
	public void ueberweisenMovesCoinsOnlyWhenTheSenderHasEnough() {
		// Alex pays 15 of 20 and keeps 5, so the next transfer of 6 is refused and Bob stays at
		// 15.
		String out = run("join Alex op", "join Bob", "Alex /coins set Alex 20", "Alex /coins überweisen Bob 15");
		assertPrinted(out, "Bob message: §7Deiner Coinmenge wurden §a15 §7überwiesen von §8[§cAlex§8 ]", "Alex message: §7Deiner Coinmenge wurden §a15 §7entnommen");
		assertPrinted(run("Alex /coins überweisen Bob 6"), "Alex message: §7Du hast §4nicht §7genug Coins um den Befehl auszuführen");
		assertEquals(5, coins("Alex"));
		assertEquals(15, coins("Bob"));
	}

	@Test
	public void theConsoleIsRefused() {
		assertPrinted(run("console /coins"), "console message: §c Du musst ein Spieler sein, um den Command auszuführen");
	}

	@Test
	public void aWordForTheNumberOrATargetNotOnlineIsAnswered() {
		// A word in place of the number and a name no one joined under are both answered, and
		// Alex's balance stays 0.
		String out = run("join Alex op", "Alex /coins add Alex zehn", "Alex /coins add Carl 5");
		assertPrinted(out, "Alex message: §cEs muss eine Zahl angegeben werden, um den Befehl auführen zu können",
				"Alex message: §7Spieler §cCarl §7scheint nicht online zu sein");
		assertEquals(0, coins("Alex"));
	}

	@Test
	public void theUsageDependsOnThePermission() {
		// Bob sees the player usage and Alex, as op, the admin usage.
		String out = run("join Alex op", "join Bob", "Bob /coins x", "Alex /coins x y");
		assertPrinted(out, "Bob message: §7Als §cSpieler §7kann genutzt werden:", "Bob message: - §a/Coins überweisen <Spieler> <Zahl>",
				"Alex message: §7Als §cAdministator §7kann genutzt werden:", "Alex message: - §c/Coins add <Spieler> <Zahl>");
		assertNotPrinted(out, "Bob message: - §c/Coins add <Spieler> <Zahl>");
	}
}
