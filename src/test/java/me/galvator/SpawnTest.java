/*
 * Checks /setspawn and /spawn: the set spawn is reached 100 ticks after /spawn, a missing spawn is
 * reported, and setting the spawn needs rights.
 */
package me.galvator;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SpawnTest extends ServerTest {

	@Test
	public void spawnTeleportsToTheSetSpawnAfterFiveSeconds() {
		// wait 99 stops one tick short of the 5 seconds, so no teleport happens yet; the next tick
		// makes 100 and teleports.
		String out = run("join Alex op", "Alex move 10 80 -5", "Alex /setspawn", "Alex move 0 70 0", "Alex /spawn", "wait 99");
		assertPrinted(out, "Alex message: §3SkyPvP §8|  §7Der §cSpawn §7wurde gesetzt!", "Alex message: §3SkyPvP §8|  §7Warte §c5§7 Sekunden");
		assertFalse(out.contains(" teleport: "));
		assertPrinted(run("wait 1"), "Alex teleport: world 10.0 80.0 -5.0 yaw 0.0 pitch 0.0", "Alex message: §3SkyPvP §8|  §7Viel Spaß am §6Spawn",
				"Alex sound: BAT_DEATH");
	}

	@Test
	public void withoutASetSpawnNobodyIsTeleported() {
		String out = run("join Alex", "Alex /spawn", "wait 100");
		assertPrinted(out, "Alex message: §3SkyPvP §8|  §cEs wurde noch kein Spawn gesetzt!");
		assertFalse(out.contains(" teleport: "));
	}

	@Test
	public void setspawnNeedsThePermission() {
		// Bob's /setspawn is refused, so his /spawn finds no spawn set.
		String out = run("join Bob", "Bob /setspawn", "Bob /spawn", "wait 100");
		assertPrinted(out, "Bob message: §cKeine Rechte", "Bob message: §3SkyPvP §8|  §cEs wurde noch kein Spawn gesetzt!");
	}
}
