/*
 * Sells an unenchanted diamond helmet for 45 coins from the armour selection menu. Every inventory
 * click on the server reaches this handler. It acts only when the menu title and the clicked
 * item's display name both match exactly.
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

public class Ruestung1 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §7§lRüstung") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lDiamantenHelm §7➼ §e45 Coins")) {
            if (CoinsAPI.reichtfür(p, 45)) {
                if (CoinsAPI.getCoins(p) >= 45) {
                    // The price is taken before the helmet is built, so the balance drops by 45
                    // even when the item ends up dropped on the ground.
                    CoinsAPI.removeCoins(p, 45);
                    p.sendMessage("§c§l- 45 Coins");
                    final ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
                    final ItemMeta meta = item.getItemMeta();
                    item.setItemMeta(meta);
                    // Any stack that addItem could not place is dropped at the player's location
                    // instead of being lost.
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
