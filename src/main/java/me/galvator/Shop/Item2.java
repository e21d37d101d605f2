/*
 * Sells a diamond sword with Knockback II for 20 coins when the item named with the 20-coin suffix
 * is clicked in the Waffen inventory. Title and name must match exactly, and the suffix alone
 * separates this offer from Item1 and Item3.
 */
package me.galvator.Shop;

import me.galvator.utils.CoinsAPI;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item2 implements Listener {
	@EventHandler
	public void onKlick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equals("§f§lAuswahl §7» §c§lWaffen")
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lDiamantenschwert §7➼ §e20 Coins")) {
			if (CoinsAPI.reichtfür(p, 20)) {
				if (CoinsAPI.getCoins(p) >= 20) {
					CoinsAPI.removeCoins(p, 20);
					p.sendMessage("§c§l" + "- 20 Coins");
					ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta meta = item.getItemMeta();
					// The true flag lets addEnchant ignore the enchantment's normal level limit.
					meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
					item.setItemMeta(meta);
					// Leftovers from addItem, returned when the inventory is full, are dropped at
					// the player.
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
