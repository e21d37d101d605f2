/*
 * Checks the shop villager: its 27-slot menu opens the Waffen, Rüstung and Extras menus, which
 * sell items for coins, with slot 17 leading back and slot 16 closing. shop spawns the villager as
 * Alex, sets his coins and opens the menu once, so most tests begin with it open; refused buys,
 * ignored clicks and drops for a full inventory are covered too.
 */
package me.galvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ShopTest extends ServerTest {

	/**
	 * Printed whenever the main menu opens, so it also shows that slot 17 in a sub-menu leads
	 * back.
	 */
	private static final String MENU = "Alex opens: \"§f§lAuswahl §7» §c§lMenü\" size 27";

	/** Alex, an admin with these coins, has the shop menu open; gives the shop villager's id. */
	private static String shop(int coins) {
		String id = villager(run("join Alex op", "Alex /setshop", "Alex /coins set Alex " + coins));
		run("Alex rightclick " + id);
		return id;
	}

	@Test
	public void rightClickingTheShopVillagerOpensTheShopMenu() {
		// The menu is already open from shop; right-clicking again prints its contents into this
		// output.
		String out = run("Alex rightclick " + shop(0));
		assertPrinted(out, MENU,
				"  slot 10: IRON_SWORD x1 \"§c§lWaffen\" lore [§f§lKlicke hier, um zu der erweiterten, §f§lAuswahl zu kommen.]",
				"  slot 12: IRON_HELMET x1 \"§7§lRüstung\" lore [§f§lKlicke hier, um zu der erweiteren, §f§lAuswahl zu kommen.]",
				"  slot 14: NETHER_STAR x1 \"§9§lExtras\" lore [§f§lKlicke hier, um zu der erweiteren, §f§lAuswahl zu kommen.]",
				"  slot 16: SIGN x1 \"§c§lSchliesen\" lore [§f§lKlicke hier, um den Shop, §f§lzu schließen.]", "Alex sound: CHEST_OPEN");
		assertFalse(out.contains("  slot 0:"));
	}

	@Test
	public void theShopMenuOpensEachSubMenu() {
		String id = shop(0);
		assertPrinted(run("Alex click 10"), "Alex opens: \"§f§lAuswahl §7» §c§lWaffen\" size 27",
				"  slot 11: DIAMOND_SWORD x1 \"§b§lDiamantenschwert §7➼ §e50 Coins\" {DAMAGE_ALL=3, KNOCKBACK=2, FIRE_ASPECT=1}");
		// The villager is right-clicked again to reopen the main menu before each further
		// sub-menu.
		assertPrinted(run("Alex rightclick " + id, "Alex click 12"), "Alex opens: \"§f§lAuswahl §7» §7§lRüstung\" size 27");
		assertPrinted(run("Alex rightclick " + id, "Alex click 14"), "Alex opens: \"§f§lAuswahl §7» §c§lExtras\" size 27");
	}

	@Test
	public void eachMenuSellsItsItemsForTheirPrice() {
		// 200 coins minus 50, 60 and 10 leaves 80; click 17 returns to the main menu between buys.
		shop(200);
		String out = run("Alex click 10", "Alex click 11");
		assertPrinted(out, "Alex message: §c§l- 50 Coins", "Alex item: DIAMOND_SWORD x1 {DAMAGE_ALL=3, KNOCKBACK=2, FIRE_ASPECT=1}");
		out = run("Alex click 17", "Alex click 12", "Alex click 10");
		assertPrinted(out, "Alex message: §c§l- 60 Coins", "Alex item: DIAMOND_CHESTPLATE x1 {THORNS=2}");
		out = run("Alex click 17", "Alex click 14", "Alex click 14");
		assertPrinted(out, "Alex message: §c§l- 10 Coins", "Alex item: GOLDEN_APPLE x1");
		assertEquals(80, coins("Alex"));
	}

	@Test
	public void withTooFewCoinsNothingIsSold() {
		shop(9);
		String out = run("Alex click 10", "Alex click 9");
		assertPrinted(out, "Alex message: §3SkyPvP §8|  §cDu hast nicht genug  §o§6COINS", "Alex sound: BLAZE_DEATH");
		assertFalse(out.contains("Alex item:"));
		assertEquals(9, coins("Alex"));
	}

	@Test
	public void clicksOnEmptySlotsAndUnnamedItemsAreIgnored() {
		String id = shop(100);
		// The arrow in Alex's own inventory gives an item with no name to click on; slots 27 and
		// 40 lie past the menu's 27.
		Bukkit.getPlayer("Alex").getInventory().setItem(0, new ItemStack(Material.ARROW));
		String out = run("Alex click 27", "Alex click 40", "Alex click 10", "Alex click 27", "Alex click 40");
		out += run("Alex rightclick " + id, "Alex click 12", "Alex click 27", "Alex click 40");
		out += run("Alex rightclick " + id, "Alex click 14", "Alex click 27", "Alex click 40");
		// No SEVERE line may appear and the 100 coins must stay, so no click failed or bought
		// anything.
		assertFalse(out, out.contains("SEVERE"));
		assertEquals(100, coins("Alex"));
	}

	@Test
	public void aPurchaseThatDoesNotFitIsDroppedWhereThePlayerStands() {
		shop(50);
		// Wooden swords do not stack, so all 36 slots are full and the bought sword cannot fit.
		for (int slot = 0; slot < 36; slot++) {
			Bukkit.getPlayer("Alex").getInventory().setItem(slot, new ItemStack(Material.WOOD_SWORD));
		}
		String out = run("Alex click 10", "Alex click 11");
		assertPrinted(out, "Alex message: §c§l- 50 Coins");
		// Alex never moved, so he still stands at the world's spawn, 0.5 64 0.5.
		assertTrue(out, out.contains(" dropped at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0: DIAMOND_SWORD x1 {DAMAGE_ALL=3, KNOCKBACK=2, FIRE_ASPECT=1}"));
	}

	@Test
	public void zurueckLeadsBackToTheShopMenuAndSchliesenClosesIt() {
		shop(0);
		assertPrinted(run("Alex click 14", "Alex click 17"), MENU);
		assertPrinted(run("Alex click 16"), "Alex closes: \"§f§lAuswahl §7» §c§lMenü\"");
	}

	@Test
	public void onlyClicksInMenusOf27SlotsAreCancelled() {
		// Clicks in Bob's own inventory, in an ender chest and in a chest are let through; only
		// the click in the shop menu is cancelled.
		String out = run("join Bob", "Bob click 3", "Bob enderchest", "Bob click 3", "Bob chest", "Bob click 3");
		assertPrinted(out, "Bob click 3: let through");
		assertFalse(out.contains("cancelled"));
		shop(0);
		assertPrinted(run("Alex click 3"), "Alex click 3: cancelled");
	}
}
