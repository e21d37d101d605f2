/*
 * Checks that /setshop and /setkit spawn a named villager at the op's position, that other players
 * see a swirl effect at the shop, and that without rights neither villager spawns.
 */
package me.galvator;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class VillagerTest extends ServerTest {

	@Test
	public void setshopSpawnsTheShopVillagerWhereTheAdminStands() {
		String out = run("join Alex op", "join Bob", "Alex move 5 70 -3", "Alex /setshop");
		String id = villager(out);
		// Bob, not Alex, is checked for the swirl; the id is read from the spawn line, so the
		// checks need no fixed number.
		assertPrinted(out, "villager " + id + " spawned at world 5.0 70.0 -3.0 yaw 0.0 pitch 0.0", "villager " + id + " name: §8« §6§lSHOP §8»",
				"Bob effect: POTION_SWIRL at world 5.0 70.0 -3.0 yaw 0.0 pitch 0.0");
	}

	@Test
	public void setkitSpawnsTheKitVillagerWhereTheAdminStands() {
		String out = run("join Alex op", "Alex move 1 80 2", "Alex /setkit");
		String id = villager(out);
		assertPrinted(out, "villager " + id + " spawned at world 1.0 80.0 2.0 yaw 0.0 pitch 0.0", "villager " + id + " name: §8« §a§lKits §8»");
	}

	@Test
	public void withoutThePermissionNoVillagerSpawns() {
		assertFalse(run("join Bob", "Bob /setshop", "Bob /setkit").contains(" spawned"));
	}
}
