/*
 * Links the main menu's Extras entry to the Extras shop and decides, for every inventory click on
 * the server, whether it is cancelled. Menü builds a fresh menu on each call, and the display
 * names of its four priced items are the exact keys that the Extra1 to Extra4 listeners compare
 * against.
 */
package me.galvator.Shop;

import me.galvator.utils.Methode;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Opens the Extras shop and cancels clicks in the 27-slot menus so their items cannot be taken.
 */
public class ExtrasInv implements Listener {
	/**
	 * i * 3 * 9 must not exceed 27, the menu's size, so i stays 1.
	 */
	static int i = 1;

	@EventHandler
	public void onKlick(InventoryClickEvent e) {
		if (e.getInventory().getName().equals("§f§lAuswahl §7» §c§lMenü")
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§9§lExtras")) {
			Player p = (Player) e.getWhoClicked();
			Menü(p);
		}
	}

	public static void Menü(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9 * 3, "§f§lAuswahl §7» §c§lExtras");
		// Filler goes in first, so the items set below overwrite slots 4, 12, 14, 17 and 22.
		for (int x = 0; x < i * 3 * 9; x++) {
			inv.setItem(x, Methode.createItemStack(Material.STAINED_GLASS_PANE, " ", (short) 7, 1, "", "", false));

		}
		ItemStack item = new ItemStack(Material.ENDER_PEARL);
		ItemMeta meta = item.getItemMeta();
		// Changing any of these names, even one color code, stops the matching Extra listener from
		// selling.
		meta.setDisplayName("§b§lEnderPerle §7➼ §e5 Coins");
		item.setItemMeta(meta);
		ItemStack item1 = new ItemStack(Material.SNOW_BALL);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§b§lSchneeBall §7➼ §e5 Coins");
		item1.setItemMeta(meta1);
		ItemStack item2 = new ItemStack(Material.FISHING_ROD);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§b§lAngel §7➼ §e5 Coins");
		item2.setItemMeta(meta2);
		ItemStack item3 = new ItemStack(Material.GOLDEN_APPLE);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName("§b§lGoldApfel §7➼ §e10 Coins");
		item3.setItemMeta(meta3);
		
		inv.setItem(4, item);
		inv.setItem(22, item1);
		inv.setItem(12, item2);
		inv.setItem(14, item3);
		inv.setItem(17, Methode.createItemStack(Material.SIGN, "§c§lZurück", (short) 0, 1, "§f§lKlicke hier, um zurück","§f§lZum Menü zu kommen", false));
		p.openInventory(inv);
	}

	@EventHandler
	public void onKlick2(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();
		// A click whose top inventory is the player's own inventory object is allowed.
		if (e.getInventory() == p.getInventory()) {

			e.setCancelled(false);
		} else if (e.getInventory().getSize() == 3 * 9 && e.getInventory().getName().startsWith("§f§lAuswahl §7» ")) {

			// Example: the Extras and KitMenü windows have 27 slots and this prefix, so their
			// items stay put, while a 54-slot window with the same prefix is not locked. The
			// purchase listeners still run, since they never check isCancelled.
			e.setCancelled(true);
		} else {
			e.setCancelled(false);
		}
		// Ender chests are also 27 slots; this check runs last, so they are never locked.
		if (e.getInventory().getType() == InventoryType.ENDER_CHEST) {
			e.setCancelled(false);
		}
	}

}
