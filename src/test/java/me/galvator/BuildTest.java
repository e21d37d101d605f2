/*
 * Checks that /build toggles block placing and breaking for a player with op, and that a player
 * without it is refused.
 */
package me.galvator;

import org.junit.Test;

public class BuildTest extends ServerTest {

	@Test
	public void buildTogglesPlacingAndBreaking() {
		String out = run("join Alex op", "Alex place", "Alex break");
		assertPrinted(out, "Alex place at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0: cancelled", "Alex break at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0: cancelled");
		// The first /build turns building on, and Alex's state carries over from the earlier run.
		out = run("Alex /build", "Alex place", "Alex break");
		assertPrinted(out, "Alex message: §3SkyPvP §8|  Du kannst nun §abauen§c bwz. §aabbauen§c.",
				"Alex place at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0: let through", "Alex break at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0: let through");
		// A second /build flips it back off.
		out = run("Alex /build", "Alex place", "Alex break");
		assertPrinted(out, "Alex message: §3SkyPvP §8|  Du kannst nun §cnicht mehr §cbauen",
				"Alex place at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0: cancelled", "Alex break at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0: cancelled");
	}

	@Test
	public void withoutThePermissionBuildChangesNothing() {
		// Bob joins without op, so /build answers Keine Rechte and placing stays cancelled.
		String out = run("join Bob", "Bob /build", "Bob place");
		assertPrinted(out, "Bob message: §cKeine Rechte", "Bob place at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0: cancelled");
	}
}
