/*
 * Sells one golden apple for 10 coins from the Extras menu that ExtrasInv.Menü builds, matching
 * the click by its exact inventory title and item display name.
 */
package me.galvator.Shop;

import me.galvator.utils.CoinsAPI;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Extra4 implements Listener {
	@EventHandler
	public void onKlick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Each part of the condition guards the next, so empty slots and items without meta or a
		// display name are skipped before the name is read.
		if (e.getInventory().getName().equals("§f§lAuswahl §7» §c§lExtras")
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lGoldApfel §7➼ §e10 Coins")) {
			// The price of 10 appears in the name string, both checks and the message, and all of
			// them must agree.
			if (CoinsAPI.reichtfür(p, 10)) {
				if (CoinsAPI.getCoins(p) >= 10) {
					CoinsAPI.removeCoins(p, 10);
					p.sendMessage("§c§l" + "- 10 Coins");
					ItemStack item = new ItemStack(Material.GOLDEN_APPLE);
					ItemMeta meta = item.getItemMeta();
					item.setItemMeta(meta);
					// Stacks that addItem could not place are returned in its map and dropped at
					// the player's location.
					for (ItemStack rest : p.getInventory().addItem(item).values()) {
						p.getWorld().dropItem(p.getLocation(), rest);
					}
				}
			} else {
				p.sendMessage("§3SkyPvP §8|  §cDu hast nicht genug  §o§6COINS");
				p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 5, 4);
			}
		}
	}
}
