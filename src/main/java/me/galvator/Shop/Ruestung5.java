/*
 * Sells an unenchanted iron helmet for 15 coins from the armour selection menu. Only a click whose
 * menu title and item display name match exactly triggers the CoinsAPI check, the charge and the
 * delivery.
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

public class Ruestung5 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §7§lRüstung") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§5§lEisenhelm §7➼ §e15 Coins")) {
            if (CoinsAPI.reichtfür(p, 15)) {
                // The inner test uses >=, so a balance of exactly 15 passes it. removeCoins runs
                // only when both this test and reichtfür hold.
                if (CoinsAPI.getCoins(p) >= 15) {
                    CoinsAPI.removeCoins(p, 15);
                    p.sendMessage("§c§l- 15 Coins");
                    final ItemStack item = new ItemStack(Material.IRON_HELMET);
                    final ItemMeta meta = item.getItemMeta();
                    item.setItemMeta(meta);
                    for (final ItemStack rest : p.getInventory().addItem(item).values()) {
                        p.getWorld().dropItem(p.getLocation(), rest);
                    }
                }
            }
            else {
                p.sendMessage("§3SkyPvP §8|  §cDu hast nicht genug  §o§6COINS");
                // BLAZE_DEATH is played at the player's own location with volume 5 and pitch 4.
                p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 5.0f, 4.0f);
            }
        }
    }
}
