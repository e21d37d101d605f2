/*
 * Lets a player with SkyPvP.invsee open the inventory of an online player named by the first
 * argument; every path returns true.
 */
package me.galvator.commands;

import me.galvator.help.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Invsee implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("SkyPvP.invsee")) {
			if(args.length == 0) {
				p.sendMessage(Main.Prefix + "§cNutze: /invsee <Spieler>");
				return true;
			}
			// Returns null when no online player matches the given name.
			Player t = Bukkit.getPlayer(args[0]);
			if(t == null) {
				p.sendMessage(Main.Prefix + "§cDieser Spieler ist nicht online!");
				return true;
			}
			// The target's own inventory opens, so moved items change it directly.
			p.openInventory(t.getInventory());
		} else {
			p.sendMessage("§cKeine Rechte");
		}
		// Returning true keeps Bukkit from echoing the command's usage text.
		return true;
	}
}
