package me.galvator.listener;

import java.io.File;
import java.io.IOException;

import me.galvator.help.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Spawns implements CommandExecutor {

	/**
	 * The plugin's folder, one level under plugins/, so Main.loadConfig makes it with one mkdir;
	 * CoinsAPI's SYSTEM folder lies in it.
	 */
	public static File ordner = new File("plugins//SkyPvP");
	public static File config = new File("plugins//SkyPvP//config.yml");

	@SuppressWarnings("unused")
	private Main plugin;

	public Spawns(Main Main) {
		plugin = Main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("SkyPvP.Spawn.Admin")) {
			Location loc = p.getLocation();
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config);
			cfg.set("Spawn.World", loc.getWorld().getName());
			cfg.set("Spawn.X", loc.getX());
			cfg.set("Spawn.Y", loc.getY());
			cfg.set("Spawn.Z", loc.getZ());
			cfg.set("Spawn.Yaw", loc.getYaw());
			cfg.set("Spawn.Pitch", loc.getPitch());
			try {
				cfg.save(config);
			} catch (IOException e) {
				e.printStackTrace();
			}
			p.sendMessage(Main.Prefix + "§7Der §cSpawn §7wurde gesetzt!");
		} else {
			p.sendMessage("§cKeine Rechte");
		}
		return true;
	}

	/**
	 * Teleports the player to the spawn saved by /setspawn, then sends the message with the prefix
	 * and plays the sound. Without a saved spawn the player stays where they are.
	 */
	public static void TPtoSpawn(Player p, String message, Sound sound) {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config);
		if(cfg.getString("Spawn.World") == null) {
			p.sendMessage(Main.Prefix + "§cEs wurde noch kein Spawn gesetzt!");
			return;
		}
		Location loc = new Location(Bukkit.getWorld(cfg.getString("Spawn.World")), cfg.getDouble("Spawn.X"), cfg.getDouble("Spawn.Y"),
				cfg.getDouble("Spawn.Z"), (float) cfg.getDouble("Spawn.Yaw"), (float) cfg.getDouble("Spawn.Pitch"));
		p.teleport(loc);
		p.sendMessage(Main.Prefix + message);
		p.playSound(p.getLocation(), sound, 1.0F, 1.0F);
	}
}
