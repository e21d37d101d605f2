/*
 * Sells one ender pearl for 5 coins from the Extras menu that ExtrasInv.Menü builds, matching the
 * click by its exact inventory title and item display name.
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

public class Extra1 implements Listener {
	@EventHandler
	public void onKlick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Each part of the condition guards the next, so empty slots and items without meta or a
		// display name are skipped before the name is read.
		if (e.getInventory().getName().equals("§f§lAuswahl §7» §c§lExtras")
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lEnderPerle §7➼ §e5 Coins")) {
			// A failed first check sends the refusal message and sound below.
			if (CoinsAPI.reichtfür(p, 5)) {
				if (CoinsAPI.getCoins(p) >= 5) {
					CoinsAPI.removeCoins(p, 5);
					p.sendMessage("§c§l" + "- 5 Coins");
					ItemStack item = new ItemStack(Material.ENDER_PEARL);
					ItemMeta meta = item.getItemMeta();
					item.setItemMeta(meta);
					// addItem returns the stacks that did not fit, and dropping each one at the
					// player keeps a full inventory from swallowing the pearl.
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
