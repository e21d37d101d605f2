/*
 * Runs the shop's entry menu. Right-clicking a villager with the shop name opens a 27-slot menu,
 * and clicks are routed by inventory title and item display name. The sub-menu titles and button
 * names used elsewhere must therefore match these strings exactly. The Schliesen button closes the
 * menu, and each Zurück button in the three sub-menus reopens it. Every villager spawn also shows
 * a swirl effect to every online player.
 */
package me.galvator.listener;

import me.galvator.utils.Methode;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;

public class ShopMenu implements Listener {

	/**
	 * Multiplier for the number of filler slots. With the 27-slot menu, only 1 keeps every index
	 * inside the inventory.
	 */
	static int i = 1;

	@EventHandler
	public void Interact(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		if(e.getRightClicked().getType() == EntityType.VILLAGER) {
			Villager v = (Villager) e.getRightClicked();
			// villagers without a custom name are not shops
			if(v.getCustomName() != null && v.getCustomName().equalsIgnoreCase("§8« §6§lSHOP §8»")) {
				// Cancelling the interaction stops the villager's own trade window from opening in
				// place of the menu.
				e.setCancelled(true);
				MENÜINV(p);
			}
		}
	}

	public static void MENÜINV(Player p) {
		
		Inventory inv = Bukkit.createInventory(null, 9*3, "§f§lAuswahl §7» §c§lMenü");
		// With i = 1 this fills slots 0 to 26 with glass panes of data value 7. The buttons then
		// overwrite slots 10, 12, 14 and 16, which sit in the middle row.
		for(int x = 0; x < i*27; x++) {
			inv.setItem(x, Methode.createItemStack(Material.STAINED_GLASS_PANE, " ", (short) 7, 1, "", "", false));
		}
		inv.setItem(10, Methode.createItemStack(Material.IRON_SWORD, "§c§lWaffen", (short) 0, 1, "§f§lKlicke hier, um zu der erweiterten", "§f§lAuswahl zu kommen.", false));
		inv.setItem(12, Methode.createItemStack(Material.IRON_HELMET, "§7§lRüstung", (short) 0, 1, "§f§lKlicke hier, um zu der erweiteren", "§f§lAuswahl zu kommen.", false));
		inv.setItem(14, Methode.createItemStack(Material.NETHER_STAR, "§9§lExtras", (short) 0, 1, "§f§lKlicke hier, um zu der erweiteren", "§f§lAuswahl zu kommen.", false));
		inv.setItem(16, Methode.createItemStack(Material.SIGN, "§c§lSchliesen", (short)0, 1, "§f§lKlicke hier, um den Shop", "§f§lzu schließen.", false));
		
		
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1.0F, 2.0F);
	}

	/**
	 * The signs: "Schliesen" closes the shop menu, "Zurück" in Waffen, Rüstung or Extras opens the
	 * shop menu again.
	 */
	@EventHandler
	public void onSchild(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String title = e.getInventory().getName();
		// Each check guards the next one. An empty slot gives a null item, and items without meta
		// or a display name are skipped.
		if(title.equals("§f§lAuswahl §7» §c§lMenü") && e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§c§lSchliesen")) {
			p.closeInventory();
		} else if((title.equals("§f§lAuswahl §7» §c§lWaffen") || title.equals("§f§lAuswahl §7» §7§lRüstung") || title.equals("§f§lAuswahl §7» §c§lExtras"))
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§c§lZurück")) {
			MENÜINV(p);
		}
	}
	
	@EventHandler
	public void onEntity(EntitySpawnEvent e) {
		if(e.getEntityType() == EntityType.VILLAGER) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.playEffect(e.getEntity().getLocation(), Effect.POTION_SWIRL, 4);
			}
		}
	}

}
