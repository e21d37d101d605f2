/*
 * Sells unenchanted diamond leggings for 50 coins from the armour selection menu. A click whose
 * menu title and display name match exactly is checked with CoinsAPI and charged. The purchase is
 * confirmed by a chat message and answered with the leggings.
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

public class Ruestung3 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        // The && chain short-circuits left to right. An empty slot fails the null test, and an
        // item without meta or display name fails before getDisplayName is called.
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §7§lRüstung") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lDiamantenHose §7➼ §e50 Coins")) {
            if (CoinsAPI.reichtfür(p, 50)) {
                if (CoinsAPI.getCoins(p) >= 50) {
                    CoinsAPI.removeCoins(p, 50);
                    p.sendMessage("§c§l- 50 Coins");
                    final ItemStack item = new ItemStack(Material.DIAMOND_LEGGINGS);
                    final ItemMeta meta = item.getItemMeta();
                    item.setItemMeta(meta);
                    // A full inventory makes addItem return the leggings, which are then dropped
                    // where the player stands.
                    for (final ItemStack rest : p.getInventory().addItem(item).values()) {
                        p.getWorld().dropItem(p.getLocation(), rest);
                    }
                }
            }
            else {
                p.sendMessage("§3SkyPvP §8|  §cDu hast nicht genug  §o§6COINS");
                p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 5.0f, 4.0f);
            }
        }
    }
}
