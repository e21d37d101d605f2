/*
 * Sells a single arrow for 2 coins from the weapons selection menu. A click on the matching entry
 * is checked against CoinsAPI, charged, and answered with one arrow. Unlike the bow entries, no
 * deduction message is sent.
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

public class Item7 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §c§lWaffen") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§5§lPfeil §7➼ §e2 Coins")) {
            if (CoinsAPI.reichtfür(p, 2)) {
                if (CoinsAPI.getCoins(p) >= 2) {
                    CoinsAPI.removeCoins(p, 2);
                    // new ItemStack(Material.ARROW) has amount 1, so each click buys exactly one
                    // arrow; ten clicks cost 20 coins for ten arrows.
                    final ItemStack item = new ItemStack(Material.ARROW);
                    final ItemMeta meta = item.getItemMeta();
                    item.setItemMeta(meta);
                    for (final ItemStack rest : p.getInventory().addItem(item).values()) {
                        p.getWorld().dropItem(p.getLocation(), rest);
                    }
                }
            }
            else {
                // The refusal message and the BLAZE_DEATH sound (volume 5, pitch 4) are played
                // only when reichtfür returns false.
                p.sendMessage("§3SkyPvP §8|  §cDu hast nicht genug  §o§6COINS");
                p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 5.0f, 4.0f);
            }
        }
    }
}
