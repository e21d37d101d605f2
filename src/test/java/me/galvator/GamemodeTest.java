/*
 * Checks /gm: an op sets their own mode with 0 to 3, or another online player's mode by putting
 * the name first, while bad modes, words, offline names and a player without rights change no
 * mode.
 */
package me.galvator;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class GamemodeTest extends ServerTest {

	@Test
	public void gmSetsTheOwnModeFromZeroToThree() {
		// The four modes map 1 to CREATIVE, 2 to ADVENTURE, 3 to SPECTATOR and 0 to SURVIVAL.
		String out = run("join Alex op", "Alex /gm 1", "Alex /gm 2", "Alex /gm 3", "Alex /gm 0");
		assertPrinted(out, "Alex gamemode: CREATIVE", "Alex gamemode: ADVENTURE", "Alex gamemode: SPECTATOR", "Alex gamemode: SURVIVAL",
				"Alex message: §cViel Spaß weiterhin auf dem Netzwerk.");
	}

	@Test
	public void gmSetsAnotherPlayersMode() {
		String out = run("join Alex op", "join Bob", "Alex /gm Bob 1");
		assertPrinted(out, "Bob gamemode: CREATIVE", "Bob message: §3SkyPvP §8» §7Dein §6Spielmodus §7wurde geändert ]",
				"Alex message: §3SkyPvP §8» §7Der §6Spielmodus §7von §6Bob §7wurde geändert ");
	}

	@Test
	public void unknownModesWordsAndPlayersNotOnlineChangeNothing() {
		// 5 and 4 are out of range, c is not a number and Carl never joined, so no line with "
		// gamemode: " may appear.
		String out = run("join Alex op", "join Bob", "Alex /gm 5", "Alex /gm c", "Alex /gm Bob 4", "Alex /gm Carl 1");
		assertPrinted(out, "Alex message: §3SkyPvP §8» §cDieser Spielmodus existiert nicht!", "Alex message: §3SkyPvP §8» §cNutze: /gm [Spieler] <0/1/2/3>",
				"Alex message: §3SkyPvP §8» §cDieser Spieler ist nicht online!");
		assertNotPrinted(out, "Bob message: §3SkyPvP §8» §7Dein §6Spielmodus §7wurde geändert ]");
		assertFalse(out.contains(" gamemode: "));
	}

	@Test
	public void withoutThePermissionTheModeStays() {
		String out = run("join Bob", "Bob /gm 1");
		assertPrinted(out, "Bob message: §3SkyPvP §8» §cKeine Rechte!");
		assertNotPrinted(out, "Bob gamemode: CREATIVE");
	}
}
