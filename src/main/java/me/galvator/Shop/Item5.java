/*
 * Sells a bow with Knockback II for 20 coins from the weapons selection menu. Each inventory click
 * is filtered by menu title and item display name. A match is checked against CoinsAPI, charged,
 * and answered with the bow.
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

public class Item5 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        // getCurrentItem is null-checked first, so clicks on empty slots stop before hasItemMeta
        // is reached. Both strings must match exactly, colour codes included.
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §c§lWaffen") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§5§lBogen §7➼ §e20 Coins")) {
            if (CoinsAPI.reichtfür(p, 20)) {
                if (CoinsAPI.getCoins(p) >= 20) {
                    CoinsAPI.removeCoins(p, 20);
                    p.sendMessage("§c§l- 20 Coins");
                    final ItemStack item = new ItemStack(Material.BOW);
                    final ItemMeta meta = item.getItemMeta();
                    meta.addEnchant(Enchantment.ARROW_KNOCKBACK, 2, true);
                    item.setItemMeta(meta);
                    // addItem returns the stacks it could not store. With a full inventory the bow
                    // comes back here and is dropped at the player's feet.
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
