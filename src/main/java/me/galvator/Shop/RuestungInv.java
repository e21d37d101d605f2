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
 * Listener that opens the armour shop from the main menu and cancels clicks in the 27-slot
 * menus.
 */
public class RuestungInv implements Listener{


/**
 * Row multiplier for the filler loop: 1 gives 1*27 = 27 slots, so i*27 must not exceed the 27
 * slots created in Menü.
 */
static int i = 1;

@EventHandler
public void onKlick(InventoryClickEvent e){
	// The menu is recognised only by its exact title, colour codes included, so both strings must
	// stay identical.
	if(e.getInventory().getName().equals("§f§lAuswahl §7» §c§lMenü")){
		if(e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§7§lRüstung")){
			Player p = (Player) e.getWhoClicked();
			Menü(p);
			}
		}
	}

/**
 * Opens a fresh 27-slot armour shop for the player: grey panes fill every slot, then the armour
 * and back sign overwrite chosen slots.
 */
public static void Menü(Player p){
	Inventory inv = Bukkit.createInventory(null, 27, "§f§lAuswahl §7» §7§lRüstung");
	// The filler must run before the setItem calls below, or it would overwrite the shop items.
	for(int x = 0; x < i*27; x++){
		inv.setItem(x, Methode.createItemStack(Material.STAINED_GLASS_PANE, " ", (short)7, 1, "", "", false));
	}
	ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
	ItemMeta meta = item.getItemMeta();
	// The price lives only in the display name text; no separate price value is stored on the
	// item.
	meta.setDisplayName("§b§lDiamantenHelm §7➼ §e45 Coins");
	item.setItemMeta(meta);
	ItemStack item1 = new ItemStack(Material.DIAMOND_CHESTPLATE);
	ItemMeta meta1 = item1.getItemMeta();
	meta1.setDisplayName("§b§lDiamantenBrustPlate §7➼ §e60 Coins");
	meta1.addEnchant(Enchantment.THORNS, 2, true);
	item1.setItemMeta(meta1);
	ItemStack item2 = new ItemStack(Material.DIAMOND_LEGGINGS);
	ItemMeta meta2 = item2.getItemMeta();
	meta2.setDisplayName("§b§lDiamantenHose §7➼ §e50 Coins");
	item2.setItemMeta(meta2);
	ItemStack item3 = new ItemStack(Material.DIAMOND_BOOTS);
	ItemMeta meta3 = item3.getItemMeta();
	meta3.setDisplayName("§5§lDiamantenSchuhe §7➼ §e30 Coins");
	meta3.addEnchant(Enchantment.PROTECTION_FALL, 3, true);
	item3.setItemMeta(meta3);
	ItemStack item4 = new ItemStack(Material.IRON_HELMET);
	ItemMeta meta4 = item4.getItemMeta();
	meta4.setDisplayName("§5§lEisenhelm §7➼ §e15 Coins");
	item4.setItemMeta(meta4);
	ItemStack item5 = new ItemStack(Material.IRON_CHESTPLATE);
	ItemMeta meta5 = item5.getItemMeta();
	meta5.setDisplayName("§5§lEisenBrustPlate §7➼ §e20 Coins");
	item5.setItemMeta(meta5);
	ItemStack item6 = new ItemStack(Material.IRON_LEGGINGS);
	ItemMeta meta6 = item6.getItemMeta();
	meta6.setDisplayName("§5§lEisenLeggings §7➼ §e10 Coins");
	item6.setItemMeta(meta6);
	ItemStack item7 = new ItemStack(Material.IRON_BOOTS);
	ItemMeta meta7 = item7.getItemMeta();
	meta7.setDisplayName("§5§lEisenSchuhe §7➼ §e10 Coins");
	item7.setItemMeta(meta7);
	inv.setItem(9, item);
	inv.setItem(10, item1);
	inv.setItem(11, item2);
	inv.setItem(12, item3);
	inv.setItem(0, item4);
	inv.setItem(1, item5);
	inv.setItem(2, item6);
	inv.setItem(3, item7);
	//0,1,2,3 oben
	//9,10,11,12 unten
	inv.setItem(17, Methode.createItemStack(Material.SIGN, "§c§lZurück", (short) 0, 1, "§f§lKlicke hier, um zurück", "§f§lZum Menü zu kommen", false));
	p.openInventory(inv);
}	

@EventHandler
public void onKlick2(InventoryClickEvent e){
	Player p = (Player) e.getWhoClicked();
	if (e.getInventory() == p.getInventory()) {       //Wenn das Inventar, wo geklickt wird, das Inventar des Spielers ist
		e.setCancelled(false);
	} else if(e.getInventory().getSize() == 27 && e.getInventory().getName().startsWith("§f§lAuswahl §7» ")){    //ansonsten wenn das Inventar, wo geklickt wurde, ein Menü mit Größe 27 ist
		// Cancels clicks in the 27-slot menus, shop and kit menus alike, so panes and items
		// stay in place; chests stay usable.
		e.setCancelled(true);
	}else{
		e.setCancelled(false);
	}if(e.getInventory().getType() == InventoryType.ENDER_CHEST){
		// Ender chests also have 27 slots; this check comes last, so they are never locked.
		e.setCancelled(false);
	}
}
}
