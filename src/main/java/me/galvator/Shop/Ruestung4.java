/*
 * Sells diamond boots with Feather Falling III for 30 coins from the armour selection menu. The
 * handler matches the clicked item by display name within the menu title and checks the balance
 * through CoinsAPI. It then charges 30 and gives the boots.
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

public class Ruestung4 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §7§lRüstung") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§5§lDiamantenSchuhe §7➼ §e30 Coins")) {
            // Example: a player with 25 coins gets an outcome that depends on reichtfür(p, 30). If
            // it returns false, the player gets the refusal message and sound, and nothing is
            // charged.
            if (CoinsAPI.reichtfür(p, 30)) {
                if (CoinsAPI.getCoins(p) >= 30) {
                    CoinsAPI.removeCoins(p, 30);
                    p.sendMessage("§c§l- 30 Coins");
                    final ItemStack item = new ItemStack(Material.DIAMOND_BOOTS);
                    final ItemMeta meta = item.getItemMeta();
                    // PROTECTION_FALL is Bukkit's constant for Feather Falling. Level 3 is applied
                    // with the level limit ignored.
                    meta.addEnchant(Enchantment.PROTECTION_FALL, 3, true);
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
