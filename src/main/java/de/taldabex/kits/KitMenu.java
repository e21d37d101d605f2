/*
 * Opens a kit selection menu when a player right-clicks a villager with one exact custom name, and
 * shows a potion-swirl effect to every online player wherever a villager spawns. MENÜINV builds a
 * fresh 27-slot menu on each call, and its title prefix makes ExtrasInv.onKlick2 cancel clicks
 * inside it.
 */
package de.taldabex.kits;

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
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;

public class KitMenu implements Listener {
	/**
	 * With i = 1 the loop bound i * 3 * 9 is 27, the menu's size; any larger value would index
	 * past the last slot.
	 */
	static int i = 1;

	@EventHandler
	public void Interact(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		if (e.getRightClicked().getType() == EntityType.VILLAGER) {
			Villager v1 = (Villager) e.getRightClicked();
			// The null check must come first, since an unnamed villager has no custom name; the
			// name must match every formatting code that setVilligerKits sets.
			if (v1.getCustomName() != null && v1.getCustomName().equalsIgnoreCase("§8« §a§lKits §8»")) {
				// Cancelling keeps the villager's trade window from opening in place of the menu.
				e.setCancelled(true);
				MENÜINV(p);

			}
		}
	}

	public static void MENÜINV(Player p) {
		Inventory inv = Bukkit.createInventory(null, 3 * 9,
				"§f§lAuswahl §7» §c§lKitMenü");
		// Filler panes go into slots 0 to 26 first, and the five swords set next overwrite slots
		// 9, 11, 13, 15 and 17.
		for (int x = 0; x < i * 3 * 9; x++) {
			inv.setItem(x, Methode.createItemStack(
					Material.STAINED_GLASS_PANE, " ", (short) 7, 1, "", "",
					false));

		}
		inv.setItem(9, Methode.createItemStack(Material.WOOD_SWORD,
				"§3§lStarter-Kit", (short) 0, 1,
				"§f§lDas ist das Starter-Kit", "§f§lKostet: 0 Coins", false));
		inv.setItem(
				11,
				Methode.createItemStack(Material.STONE_SWORD,
						"§6§lProfi-Kit", (short) 0, 1,
						"§f§lDas ist das Profi-Kit", "§f§lKostet: 20 Coins",
						false));
		inv.setItem(13, Methode.createItemStack(Material.IRON_SWORD,
				"§c§lPremium-Kit", (short) 0, 1,
				"§f§lDas ist das Premium-Kit",
				"§f§lDu brauchst Premium oder: §f§l30 Coins", false));
		inv.setItem(15, Methode.createItemStack(Material.GOLD_SWORD,
				"§5§lYouTuber-Kit", (short) 0, 1,
				"§f§lDas ist das YouTuber-Kit",
				"§f§lDu brauchst YouTuber oder §f§l45 Coins", false));
		inv.setItem(17, Methode.createItemStack(Material.DIAMOND_SWORD,
				"§4§lTeam-Kit", (short) 0, 1,
				"§f§lDas ist das Team-Kit", "§f§lDu musst im Team sein oder §f§l55 Coins", false));
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1, 2);

	}
	@EventHandler
	public void onEntity(EntitySpawnEvent e){
		if(e.getEntityType() == EntityType.VILLAGER){
			for(Player all : Bukkit.getOnlinePlayers()){
			all.playEffect(e.getEntity().getLocation(), Effect.POTION_SWIRL, 4);	}}
	}

	}
