/*
 * Handles /setshop by spawning a villager at the sender's location and marking it as the shop: it
 * gets a visible name, no equipment, low health and a long slowness effect.
 */
package me.galvator.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class setVillager implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("setshop")){
			// Senders without permission get no message; the method still returns true.
			if(p.hasPermission("SkyPvP.Shop.Admin")){
				Villager v = (Villager) p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
				v.setCustomName("§8« §6§lSHOP §8»");
		        v.setCustomNameVisible(true); 
		        v.getEquipment().clear(); 
		        // The maximum is set before health, since health may not exceed it.
		        v.setMaxHealth(3); 
		        v.setHealth(2);
		        // These effects last only 1 tick.
		        v.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1, 1));
		        // 365000 ticks is 18250 seconds, about five hours, and the amplifier is equally
		        // large.
		        v.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 365000, 365000));
		        v.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1, 1));
		        v.setCanPickupItems(false); 
		        v.setTarget(null);
		        }else{
		        	return true;
		        }
			}
		return true;
	}

}
