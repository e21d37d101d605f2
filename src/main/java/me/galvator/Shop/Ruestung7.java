/*
 * Sells unenchanted iron leggings for 10 coins from the armour selection menu. A matching click is
 * checked against CoinsAPI and, if it passes, charged, confirmed with a chat message and answered
 * with the leggings. Otherwise it is refused with a message and sound.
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

public class Ruestung7 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §7§lRüstung") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§5§lEisenLeggings §7➼ §e10 Coins")) {
            // Only the false branch of reichtfür sends the refusal. If reichtfür passes but
            // getCoins is below 10, the click gets no response at all.
            if (CoinsAPI.reichtfür(p, 10)) {
                if (CoinsAPI.getCoins(p) >= 10) {
                    CoinsAPI.removeCoins(p, 10);
                    p.sendMessage("§c§l- 10 Coins");
                    final ItemStack item = new ItemStack(Material.IRON_LEGGINGS);
                    final ItemMeta meta = item.getItemMeta();
                    item.setItemMeta(meta);
                    // With room in the inventory, addItem returns an empty map and nothing is
                    // dropped.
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
