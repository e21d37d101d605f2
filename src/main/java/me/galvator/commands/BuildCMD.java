/*
 * Toggles the sending player in and out of the static allow list; only holders of knockout.build
 * can do so, and everyone else gets a refusal.
 */
package me.galvator.commands;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCMD implements CommandExecutor{
	
	/**
	 * Entries stay until the same player runs the command again.
	 */
	public static ArrayList<Player> allow = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("knockout.build")){
			if(allow.contains(p)){
				allow.remove(p);
				p.sendMessage("§3SkyPvP §8|  Du kannst nun §cnicht mehr §cbauen");
			}else{
			allow.add(p);
			p.sendMessage("§3SkyPvP §8|  Du kannst nun §abauen§c bwz. §aabbauen§c.");
			}
		}else{
			p.sendMessage("§cKeine Rechte");
		}
		return true;
	}

}
