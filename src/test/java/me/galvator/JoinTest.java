/*
 * Checks that the sidebar shows the coins a player was given, one tick after the change.
 */
package me.galvator;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JoinTest extends ServerTest {

	@Test
	public void theSidebarShowsThePlayersCoins() {
		String out = run("join Alex op", "Alex /coins set Alex 12", "wait 1");
		assertTrue(out, out.contains("Alex scoreboard: §3>> §cSkyPvP §3<<\n  10 §cCoins\n  9 §312\n  7 §cTeamSpeak\n"));
	}
}
