/*
 * Checks deaths: a killer gets items, effects, a sound and 5 coins while the victim goes to the
 * set spawn; falls do no damage, going below height zero kills, and an earlier hit makes such a
 * death a kill.
 */
package me.galvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class KillTest extends ServerTest {

	/**
	 * The spot where Alex stands for /setspawn, written the way Location prints it.
	 */
	private static final String SPAWN = "world 10.0 80.0 -5.0 yaw 0.0 pitch 0.0";

	@Test
	public void theKillerIsRewardedAndTheVictimSentToSpawn() {
		String out = run("join Alex op", "join Bob", "Alex move 10 80 -5", "Alex /setspawn", "Alex kill Bob");
		assertPrinted(out, "Alex message: §7Du hast §6Bob §7getötet!", "Bob message: §7Du wurdest von §6Alex §7getötet!", "Alex item: GOLDEN_APPLE x1",
				"Alex potion: SPEED 100 ticks, amplifier 1", "Alex potion: REGENERATION 100 ticks, amplifier 3", "Alex sound: LEVEL_UP",
				"Alex message: §3SkyPvP §8|  §a+ §75 §7Coins", "Bob teleport: " + SPAWN, "Bob message: §3SkyPvP §8|  §7SpawnIzzDa");
		assertEquals(5, coins("Alex"));
	}

	@Test
	public void fallsDoNoDamageButHitsDo() {
		String out = run("join Alex", "join Bob", "Bob fall 6", "Alex hit Bob");
		// Health 19.0 is 20 minus the hit's 1.0; 14.0 would mean the fall's 6.0 had been taken.
		assertPrinted(out, "Bob damage FALL 6.0: cancelled", "Bob damage ENTITY_ATTACK 1.0: let through", "Bob health: 19.0");
		assertNotPrinted(out, "Bob health: 14.0");
	}

	@Test
	public void belowHeightZeroPlayersDie() {
		// At y 5 Bob lives and at y -1 he dies; since nobody hit him, no kill message appears.
		assertFalse(run("join Bob", "Bob move 0 5 0").contains("Bob died"));
		String out = run("Bob move 0 -1 0");
		assertPrinted(out, "Bob health: 0.0", "Bob died");
		assertFalse(out.contains("getötet"));
	}

	@Test
	public void aHitBeforeTheVoidCountsAsAKill() {
		String out = run("join Alex", "join Bob", "Alex hit Bob", "Bob move 0 -3 0");
		assertPrinted(out, "Bob died", "Alex message: §3SkyPvP §8|  §a+ §75 §7Coins");
		assertEquals(5, coins("Alex"));
	}
}
