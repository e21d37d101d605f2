package me.galvator.utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Methode {

	/**
	 * Builds a menu item: the damage value picks the variant (7 is the grey filler pane), the two
	 * strings become the two lore lines, and glow adds one enchantment to make the item shine.
	 */
	public static ItemStack createItemStack(Material material, String name, short damage, int amount, String lore1, String lore2, boolean glow) {
		ItemStack item = new ItemStack(material, amount, damage);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore1, lore2));
		if(glow) {
			meta.addEnchant(Enchantment.DURABILITY, 1, true);
		}
		item.setItemMeta(meta);
		return item;
	}
}
