/*
 * Sells unenchanted iron boots for 10 coins from the armour selection menu. The handler acts only
 * on clicks whose menu title and item display name match exactly. It then checks the balance,
 * charges, confirms and gives the boots.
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

public class Ruestung8 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §7§lRüstung") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§5§lEisenSchuhe §7➼ §e10 Coins")) {
            if (CoinsAPI.reichtfür(p, 10)) {
                if (CoinsAPI.getCoins(p) >= 10) {
                    CoinsAPI.removeCoins(p, 10);
                    // The confirmation is sent right after removeCoins, before the boots are built
                    // or placed.
                    p.sendMessage("§c§l- 10 Coins");
                    final ItemStack item = new ItemStack(Material.IRON_BOOTS);
                    final ItemMeta meta = item.getItemMeta();
                    item.setItemMeta(meta);
                    // addItem fills free or stackable slots. Whatever it returns could not be
                    // stored and is dropped at the player's feet.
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
