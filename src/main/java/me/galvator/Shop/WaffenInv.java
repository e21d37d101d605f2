/*
 * Opens a 27-slot weapon shop when the weapons entry is clicked in the main menu, and cancels
 * clicks inside 27-slot menus that carry the shared title prefix. onKlick matches the main menu by
 * exact title and the clicked item by display name, then calls Menü. Menü fills every slot with
 * filler panes first, then overwrites chosen slots with the priced items and a back sign. onKlick2
 * runs on every click, independently of onKlick. Its ender chest check comes last, so it overrides
 * the earlier branches.
 */
package me.galvator.Shop;

import me.galvator.utils.Methode;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Listener that opens the weapon shop from the main menu and cancels clicks in the 27-slot
 * menus.
 */
public class WaffenInv implements Listener{
	
	/**
	 * Multiplies 27 in Menü's fill loop; at 1 the loop covers exactly slots 0 to 26, so it must
	 * stay 1 while the inventory has 27 slots.
	 */
	static int i = 1;
	
	@EventHandler
	public void onKlick(InventoryClickEvent e){
		// Exact match including colour codes, so this must equal the main menu's title character
		// for character.
		if(e.getInventory().getName().equals("§f§lAuswahl §7» §c§lMenü")){
			// Checks each step before use: clicks on empty slots or on items with no custom name
			// stop here.
			if(e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§c§lWaffen")){
				Player p = (Player) e.getWhoClicked();
				Menü(p);
				}
			}
		}

	public static void Menü(Player p){
		// The title begins with "§f§lAuswahl §7» ", the prefix onKlick2 tests to lock this menu.
		Inventory inv = Bukkit.createInventory(null, 27, "§f§lAuswahl §7» §c§lWaffen");
		// Filler goes in first; the setItem calls below replace slots 9 to 14, 25 and 17.
		for(int x = 0; x < i*27; x++){
			inv.setItem(x, Methode.createItemStack(Material.STAINED_GLASS_PANE, " ", (short)7, 1, "", "", false));
		}
		ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§b§lDiamantenschwert §7➼ §e10 Coins");
		item.setItemMeta(meta);
		ItemStack item1 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§b§lDiamantenschwert §7➼ §e20 Coins");
		meta1.addEnchant(Enchantment.KNOCKBACK, 2, true);
		item1.setItemMeta(meta1);
		ItemStack item2 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§b§lDiamantenschwert §7➼ §e50 Coins");
		meta2.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
		meta2.addEnchant(Enchantment.KNOCKBACK, 2, true);
		meta2.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
		item2.setItemMeta(meta2);
		ItemStack item3 = new ItemStack(Material.BOW);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName("§5§lBogen §7➼ §e5 Coins");
		item3.setItemMeta(meta3);
		ItemStack item4 = new ItemStack(Material.BOW);
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName("§5§lBogen §7➼ §e20 Coins");
		meta4.addEnchant(Enchantment.ARROW_KNOCKBACK, 2, true);
		item4.setItemMeta(meta4);
		ItemStack item5 = new ItemStack(Material.BOW);
		ItemMeta meta5 = item5.getItemMeta();
		meta5.setDisplayName("§5§lBogen §7➼ §e50 Coins");
		meta5.addEnchant(Enchantment.ARROW_DAMAGE, 3, true);
		meta5.addEnchant(Enchantment.ARROW_KNOCKBACK, 2, true);
		meta5.addEnchant(Enchantment.ARROW_FIRE, 1, true);
		item5.setItemMeta(meta5);
		ItemStack item6 = new ItemStack(Material.ARROW);
		ItemMeta meta6 = item6.getItemMeta();
		meta6.setDisplayName("§5§lPfeil §7➼ §e2 Coins");
		item6.setItemMeta(meta6);
		// Slots 9 to 11 hold the three sword tiers and 12 to 14 the three bow tiers, all in the
		// second row; 25 holds the arrow and 17 the back sign at that row's right end.
		inv.setItem(9, item);
		inv.setItem(10, item1);
		inv.setItem(11, item2);
		inv.setItem(12, item3);
		inv.setItem(13, item4);
		inv.setItem(14, item5);
		inv.setItem(25, item6);
		inv.setItem(17, Methode.createItemStack(Material.SIGN, "§c§lZurück", (short) 0, 1, "§f§lKlicke hier, um zurück", "§f§lZum Menü zu kommen", false));
		p.openInventory(inv);
	}
	
	@EventHandler
	public void onKlick2(InventoryClickEvent e){
		// The cast assumes every clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory() == p.getInventory()) {       //Wenn das Inventar, wo geklickt wird, das Inventar des Spielers ist
			e.setCancelled(false);
		} else if(e.getInventory().getSize() == 27 && e.getInventory().getName().startsWith("§f§lAuswahl §7» ")){    //ansonsten wenn das Inventar, wo geklickt wurde, ein Menü mit Größe 27 ist
			// Locks the 27-slot menus, shop and kit menus alike, so nothing can be taken out; chests
			// stay usable.
			e.setCancelled(true);
		}else{
			e.setCancelled(false);
		}if(e.getInventory().getType() == InventoryType.ENDER_CHEST){
			// Ender chests also have 27 slots; this check comes last, so they are never locked.
			e.setCancelled(false);
		}
	}
}
