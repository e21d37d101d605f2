/*
 * Sells the 50-coin diamond sword with Sharpness III (DAMAGE_ALL), Knockback II and Fire Aspect I.
 * The click must hit the item whose display name ends in the 50-coin suffix inside the Waffen
 * inventory, and both strings are compared exactly.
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

public class Item3 implements Listener {
	@EventHandler
	public void onKlick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equals("§f§lAuswahl §7» §c§lWaffen")
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lDiamantenschwert §7➼ §e50 Coins")) {
			// Coins are removed only after both balance checks pass for 50.
			if (CoinsAPI.reichtfür(p, 50)) {
				if (CoinsAPI.getCoins(p) >= 50) {
					CoinsAPI.removeCoins(p, 50);
					p.sendMessage("§c§l" + "- 50 Coins");
					ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta meta = item.getItemMeta();
					// All three enchantments go on the same meta, which is written back once; true
					// skips the normal level limits.
					meta.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
					meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
					meta.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
					item.setItemMeta(meta);
					// Stacks that addItem could not place come back in its map and are dropped at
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
