/*
 * Checks the kit villager: its menu shows four kits with their prices, buying one charges coins,
 * sky.premium makes the premium kit free, and too few coins leave inventory and coins unchanged.
 * Before each test an admin spawns the villager; kits then lets a player join, sets their coins
 * and opens the menu.
 */
package me.galvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class KitTest extends ServerTest {

	private String villager;

	@Before
	public void setKitVillager() {
		// Every test in the class uses the kit villager spawned here.
		villager = villager(run("join Admin op", "Admin /setkit"));
	}

	/** The player joins with these permissions and coins and right-clicks the kit villager. */
	private String kits(String player, int coins, String permissions) {
		return run("join " + player + " " + permissions, "Admin /coins set " + player + " " + coins, player + " rightclick " + villager);
	}

	private static int count(String player, Material type) {
		int count = 0;
		for (ItemStack item : Bukkit.getPlayer(player).getInventory().getContents()) {
			// Empty slots are null in getContents and add nothing; stacks of one type spread over
			// several slots are summed.
			count += item != null && item.getType() == type ? item.getAmount() : 0;
		}
		return count;
	}

	@Test
	public void rightClickingTheKitVillagerOpensTheKitMenu() {
		assertPrinted(kits("Alex", 0, ""), "Alex opens: \"§f§lAuswahl §7» §c§lKitMenü\" size 27",
				"  slot 9: WOOD_SWORD x1 \"§3§lStarter-Kit\" lore [§f§lDas ist das Starter-Kit, §f§lKostet: 0 Coins]",
				"  slot 11: STONE_SWORD x1 \"§6§lProfi-Kit\" lore [§f§lDas ist das Profi-Kit, §f§lKostet: 20 Coins]",
				"  slot 13: IRON_SWORD x1 \"§c§lPremium-Kit\" lore [§f§lDas ist das Premium-Kit, §f§lDu brauchst Premium oder: §f§l30 Coins]",
				"  slot 17: DIAMOND_SWORD x1 \"§4§lTeam-Kit\" lore [§f§lDas ist das Team-Kit, §f§lDu musst im Team sein oder §f§l55 Coins]");
	}

	@Test
	public void theStarterKitIsFreeAndReplacesTheInventory() {
		kits("Alex", 0, "");
		// Clicks after the kit is given, in slot 9 and in slot 27 beyond the menu's 27 slots, are
		// cancelled too.
		String out = run("Alex click 9", "Alex click 9", "Alex click 27");
		assertPrinted(out, "Alex message: §3SkyPvP §8|  §7Du hast das §3§lStarter-Kit §7erhalten§7.", "Alex inventory cleared",
				"Alex armour: helmet LEATHER_HELMET x1", "Alex armour: boots LEATHER_BOOTS x1", "Alex click 9: cancelled",
				"Alex click 27: cancelled");
		assertEquals(3, count("Alex", Material.ARROW));
		assertEquals(1, count("Alex", Material.WOOD_SWORD));
	}

	@Test
	public void theProfiKitCosts20Coins() {
		kits("Alex", 25, "");
		String out = run("Alex click 11");
		assertPrinted(out, "Alex message: §3SkyPvP §8|  §c§l- 20 Coins", "Alex armour: chestplate CHAINMAIL_CHESTPLATE x1");
		// 25 coins minus the Profi-Kit's 20 leaves 5.
		assertEquals(5, coins("Alex"));
		assertEquals(4, count("Alex", Material.ENDER_PEARL));
	}

	@Test
	public void thePremiumKitIsFreeWithPremiumAndCosts30Without() {
		// Alex, with sky.premium and no coins, still gets the premium kit; Bob, without it, pays
		// exactly his 30 coins.
		kits("Alex", 0, "sky.premium");
		assertPrinted(run("Alex click 13"), "Alex message: §3SkyPvP §8|  §7Du hast das §c§lPremium-Kit §7erhalten§7.");
		assertEquals(2, count("Alex", Material.GOLDEN_APPLE));
		kits("Bob", 30, "");
		assertPrinted(run("Bob click 13"), "Bob message: §3SkyPvP §8|  §c§l- 30 Coins", "Bob armour: leggings CHAINMAIL_LEGGINGS x1");
		assertEquals(0, coins("Bob"));
	}

	@Test
	public void aKitForMoreCoinsThanThePlayerHasIsNotGiven() {
		// 19 is one coin short of 20, so the kit is refused and the inventory is never cleared.
		kits("Alex", 19, "");
		String out = run("Alex click 11");
		assertPrinted(out, "Alex message: §3SkyPvP §8|  §cDu hast nicht genug  §o§6COINS", "Alex sound: BLAZE_DEATH");
		assertFalse(out.contains("Alex inventory cleared"));
		assertEquals(19, coins("Alex"));
	}
}
