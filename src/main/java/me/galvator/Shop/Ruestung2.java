/*
 * Sells a diamond chestplate with Thorns II for 60 coins from the armour selection menu. The click
 * is filtered by menu title and display name, then gated by reichtfür and getCoins with 60. After
 * the charge, the chestplate goes to the inventory or, if there is no room, to the ground.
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

public class Ruestung2 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §7§lRüstung") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lDiamantenBrustPlate §7➼ §e60 Coins")) {
            // Both checks use the same price as removeCoins and the confirmation text. Changing
            // the cost means updating the display name, the two checks, the removal and the
            // message together.
            if (CoinsAPI.reichtfür(p, 60)) {
                if (CoinsAPI.getCoins(p) >= 60) {
                    CoinsAPI.removeCoins(p, 60);
                    p.sendMessage("§c§l- 60 Coins");
                    final ItemStack item = new ItemStack(Material.DIAMOND_CHESTPLATE);
                    final ItemMeta meta = item.getItemMeta();
                    // The true flag lets addEnchant ignore the enchantment's level limit.
                    meta.addEnchant(Enchantment.THORNS, 2, true);
                    item.setItemMeta(meta);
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
