/*
 * Handles the setkit command by spawning a villager at the sender's feet, named so that KitMenu
 * opens the kit menu on right-click, with low health and a long slowness effect.
 */
package de.taldabex.kits;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class setVilligerKits implements CommandExecutor {

	Inventory inv;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§c Du musst ein Spieler sein, um den Command auszuführen");
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("setkit")) {
			// Without the permission the command ends silently.
			if (!p.hasPermission("SkyPvP.kit.Admin")) {
				return true;
			}
			Villager v1 = (Villager) p.getWorld().spawnEntity(
					p.getLocation(), EntityType.VILLAGER);
			// Must stay identical to the name KitMenu checks, or right-clicking this villager
			// opens nothing.
			v1.setCustomName("§8« §a§lKits §8»");
			v1.setCustomNameVisible(true);
			v1.getEquipment().clear();
			// Max health is set first so that the health of 2.0 stays within the new maximum of
			// 3.0, which setHealth requires.
			v1.setMaxHealth(3.0);
			v1.setHealth(2.0);
			v1.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,
					1, 1));
			// Durations count in ticks: 365000 ticks at 20 per second is about five hours.
			v1.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 365000, 365000));
			v1.addPotionEffect(new PotionEffect(
					PotionEffectType.REGENERATION, 1, 1));
			v1.setCanPickupItems(false);
			v1.setTarget(null);
		}
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
	}

}
