/*
 * Announces a teleport to spawn and schedules Spawns.TPtoSpawn on the main thread through the
 * plugin instance, so the player moves after a delay.
 */
package me.galvator.commands;

import me.galvator.help.Main;
import me.galvator.listener.Spawns;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCMD implements CommandExecutor{
	
	@Override
	public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {
		final Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("spawn")){
			p.sendMessage("§3SkyPvP §8|  §7Du wirst zum §cSpawn §7teleportiert!");
			p.sendMessage("§3SkyPvP §8|  §8Teleportiere...");
			// The delay of 100 ticks at 20 ticks per second gives the 5 seconds stated in the
			// message. p is final so the anonymous Runnable can capture it.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new Runnable() {		
				public void run() {
					Spawns.TPtoSpawn(p, "§7Viel Spaß am §6Spawn", Sound.BAT_DEATH);	
				}
			} , 100);
			p.sendMessage("§3SkyPvP §8|  §7Warte §c5§7 Sekunden");
		}
		return true;
	}

}
