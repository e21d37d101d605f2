/*
 * Sells an unenchanted iron chestplate for 20 coins from the armour selection menu. The click
 * handler filters by exact menu title and display name and gates on CoinsAPI. On success it
 * charges 20, confirms in chat and gives the chestplate.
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

public class Ruestung6 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        // The display name is compared with equals. Any change to the menu entry's text or colour
        // codes must be mirrored here, or purchases stop matching.
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §7§lRüstung") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§5§lEisenBrustPlate §7➼ §e20 Coins")) {
            if (CoinsAPI.reichtfür(p, 20)) {
                if (CoinsAPI.getCoins(p) >= 20) {
                    CoinsAPI.removeCoins(p, 20);
                    p.sendMessage("§c§l- 20 Coins");
                    final ItemStack item = new ItemStack(Material.IRON_CHESTPLATE);
                    final ItemMeta meta = item.getItemMeta();
                    item.setItemMeta(meta);
                    // Leftovers returned by addItem are dropped at the player's location, so a
                    // full inventory does not lose the purchase.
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
