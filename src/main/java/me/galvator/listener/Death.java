/*
 * Rewards a player who kills another player. The killer gets coins, a golden apple, short buffs, a
 * sound and messages. The victim is told who killed them and is passed to Spawns.TPtoSpawn.
 */
package me.galvator.listener;

import me.galvator.help.Main;
import me.galvator.utils.CoinsAPI;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Death implements Listener {
	
	@SuppressWarnings("unused")
	private Main plugin;

	public Death(Main Main) {
		plugin = Main;
	}
	
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity().getPlayer();
		Player k = e.getEntity().getKiller();
		// getKiller is null for deaths not caused by a player, and instanceof is false for null,
		// so such deaths get no reward and no teleport.
		if(k instanceof Player) {
			CoinsAPI.addCoins(k, 5);
			k.sendMessage("§7Du hast §6" + p.getName() + " §7getötet!");
			p.sendMessage("§7Du wurdest von §6" + k.getName() + " §7getötet!");
			k.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE));
			// Durations are in ticks, so 100 ticks is five seconds. Amplifier 1 gives Speed II and
			// amplifier 3 gives Regeneration IV.
			k.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1));
		    k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 3));
			k.playSound(k.getLocation(), Sound.LEVEL_UP, 4.0F, 5.0F);
			k.sendMessage("§7Du hast Deine Belohnung für deinen §aKill Bekommen!");
			k.sendMessage("§3SkyPvP §8| " + " §a+ §75 §7Coins");
			Spawns.TPtoSpawn(p, "§7SpawnIzzDa", Sound.ARROW_HIT);
			
		}
	}

}
