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

public class Item6 implements Listener {
    @EventHandler
    public void onKlick(final InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        if (e.getInventory().getName().equals("§f§lAuswahl §7» §c§lWaffen") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§5§lBogen §7➼ §e50 Coins")) {
            // Only a false result from reichtfür leads to the not-enough-coins message and sound.
            // If reichtfür passes but getCoins is under 50, the click does nothing.
            if (CoinsAPI.reichtfür(p, 50)) {
                if (CoinsAPI.getCoins(p) >= 50) {
                    CoinsAPI.removeCoins(p, 50);
                    p.sendMessage("§c§l- 50 Coins");
                    final ItemStack item = new ItemStack(Material.BOW);
                    final ItemMeta meta = item.getItemMeta();
                    // The third argument, true, lets each level bypass the enchantment's normal
                    // maximum. All three enchantments are added to the same meta before it is
                    // written back with setItemMeta.
                    meta.addEnchant(Enchantment.ARROW_KNOCKBACK, 2, true);
                    meta.addEnchant(Enchantment.ARROW_FIRE, 1, true);
                    meta.addEnchant(Enchantment.ARROW_DAMAGE, 3, true);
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
