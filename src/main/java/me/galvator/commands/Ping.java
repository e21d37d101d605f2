package me.galvator.commands;

import me.galvator.help.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ping implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		// The Bukkit 1.8.8 API has no ping; the server's own player handle carries it.
		int ping = ((CraftPlayer) p).getHandle().ping;
		p.sendMessage(Main.Prefix + "§7Dein Ping: §a" + ping + "ms");
		return true;
	}
}
