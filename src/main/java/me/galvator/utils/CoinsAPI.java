/*
 * Stores each player's coin balance in a YAML file under plugins/SkyPvP/SYSTEM and serves it
 * through a command handler and static helpers. Every helper reloads the whole file, creates the
 * folder and file if they are missing, reads or writes that player's entry and saves again, so no
 * balance is kept in memory between calls. onCommand checks the arguments and permissions, then
 * calls the helpers; a transfer runs getCoins, setCoins and removeCoins in that order.
 */
package me.galvator.utils;

import java.io.File;
import java.io.IOException;

import me.galvator.help.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CoinsAPI implements CommandExecutor {
	public Main plugin;
	
	/**
	 * Only players get past the first check. Three arguments mean action, target name and amount.
	 * Zero arguments show the sender's own balance, and any other count prints a usage list. It
	 * always returns true, so Bukkit never prints its own usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		 if (!(sender instanceof Player)) {
			 sender.sendMessage("§c Du musst ein Spieler sein, um den Command auszuführen");
			 return true;
		 }
		 
		 Player p = (Player) sender;
		 
		 // The amount is parsed before the action is looked at. Even "help" therefore needs three
		 // arguments with a number in the third place, for example "/Coins help x 5".
		 if (args.length == 3) {
			 try {
				 int Coins = Integer.parseInt(args[2]);
				 // Bukkit.getPlayer gives null for a name that is not online. The next use of p2,
				 // or getCoins(p2) in the reichtfür branch, then throws the NullPointerException
				 // caught below.
				 Player p2 = Bukkit.getPlayer(args[1]);
				 if (args[0].equals("add")) {
					 // The add branch accepts SkyPvP.Coin.Admin or CoinSystem.Admin. Remove and
					 // set accept CoinsSystem.Admin or CoinSystem.Admin, so only CoinSystem.Admin
					 // unlocks all three.
					 if(p.hasPermission("SkyPvP.Coin.Admin") || p.hasPermission("CoinSystem.Admin")) {
						 p2.sendMessage("§7Deiner Coinmenge wurden §a"+Coins+" §7dazu gerechnet");
						 p.sendMessage("§aDeine Aktion wurde §lerfolgreich §f§aausgführt");
						 addCoins(p2, Coins);
					 } else {
						 p.sendMessage("Unkown command. Type '/help' for help.");
					 }
				 } else if (args[0].equals("remove")) {
					 if(p.hasPermission("CoinsSystem.Admin") || p.hasPermission("CoinSystem.Admin")) {
						 p2.sendMessage("§7Deiner Coinmenge wurden §a"+Coins+" §7entnommen");
						 p.sendMessage("§aDeine Aktion wurde §lerfolgreich §f§aausgführt");
						 // The message shows the requested amount, but removeCoins stops at zero.
						 // Removing 30 from a balance of 10 stores 0.
						 removeCoins(p2, Coins);
					 } else {
						 p.sendMessage("Unkown command. Type '/help' for help.");
					 } 
				 } else if (args[0].equals("set")) {
					 if(p.hasPermission("CoinsSystem.Admin") || p.hasPermission("CoinSystem.Admin")) {
						 p2.sendMessage("§7Deine Coinmenge wurde auf §a"+Coins+" §7gesetzt");
						 p.sendMessage("§aDeine Aktion wurde §lerfolgreich §f§aausgführt");
						 setCoins(p2, Coins);
					 } else {
						 p.sendMessage("Unkown command. Type '/help' for help.");
					 } 
				 } else if (args[0].equalsIgnoreCase("reichtfür")) {
					 // There is no permission check here, so any player can ask whether another
					 // player's balance covers an amount.
					 if (reichtfür(p2, Coins)) {
						 p.sendMessage("");
						 p.sendMessage("§aJA");
					 } else {
						 p.sendMessage("");
						 p.sendMessage("§4NEIN");
					 }
				 } else if (args[0].equalsIgnoreCase("überweisen")) {
					 // Example: the sender has 50 and sends 20. The target gains 20 and the sender
					 // keeps 30. The non-negative check stops a negative amount from pulling coins
					 // from the target.
					 if (Coins >= 0 && getCoins(p) >= Coins) {
						 p2.sendMessage("§7Deiner Coinmenge wurden §a"+Coins+" §7überwiesen von §8[§c"+p.getName()+"§8 ]");
						 // When target and sender are the same player with 50 coins, this line
						 // stores 70 and removeCoins then stores 50, so the balance does not
						 // change.
						 setCoins(p2, Coins+getCoins(p2));
						 removeCoins(p, Coins);
						 p.sendMessage("§7Deiner Coinmenge wurden §a"+Coins+" §7entnommen");
						 p.sendMessage("§aDeine Aktion wurde §lerfolgreich §f§aausgführt");
					 } else {
						 p.sendMessage("§7Du hast §4nicht §7genug Coins um den Befehl auszuführen");
					 }
				 } else if (args[0].equalsIgnoreCase("help")) {
					if (p.hasPermission("CoinSystem.Admin")) {
						p.sendMessage("§7Als §cAdministator §7kann genutzt werden:");
						p.sendMessage("- §a/Coins reichtfür <Spieler> <Zahl>");
						p.sendMessage("- §a/Coins help");
						p.sendMessage("- §a/Coins überweisen <Spieler> <Zahl>");
						p.sendMessage("- §c/Coins set <Spieler> <Zahl>");
						p.sendMessage("- §c/Coins remove <Spieler> <Zahl>");
						p.sendMessage("- §c/Coins add <Spieler> <Zahl>");
					} else {
						p.sendMessage("§7Als §cSpieler §7kann genutzt werden:");
						p.sendMessage("- §a/Coins reichtfür <Spieler> <Zahl>");
						p.sendMessage("- §a/Coins überweisen <Spieler> <Zahl>");
					}
				}
			 } catch (NumberFormatException e) {
				 p.sendMessage("§cEs muss eine Zahl angegeben werden, um den Befehl auführen zu können");
			 } catch (NullPointerException e) {
				 // target player is offline, so only the given name is available
				 p.sendMessage("§7Spieler §c"+ args[1] + " §7scheint nicht online zu sein");
			 }
		 } else if (args.length == 0) {
			 // A player with no entry sees 0, because getInt returns 0 for a missing key.
			 p.sendMessage("§7Coins§8: §9 " + getCoins(p));	 
		 } else if (args.length > 3) {
			 p.sendMessage("§7Als §cSpieler §7kann genutzt werden:");
			 p.sendMessage("- §a/Coins reichtfür <Spieler> <Zahl>");
			 p.sendMessage("- §a/Coins überweisen <Spieler> <Zahl>");
		 } else if (args.length == 1) {
			 if (p.hasPermission("CoinSystem.Admin")) {
				 p.sendMessage("§7Als §cAdministator §7kann genutzt werden:");
				 p.sendMessage("- §a/Coins reichtfür <Spieler> <Zahl>");
				 p.sendMessage("- §a/Coins help");
				 p.sendMessage("- §a/Coins überweisen <Spieler> <Zahl>");
				 p.sendMessage("- §c/Coins set <Spieler> <Zahl>");
				 p.sendMessage("- §c/Coins remove <Spieler> <Zahl>");
				 p.sendMessage("- §c/Coins add <Spieler> <Zahl>");
			 } else {
				 p.sendMessage("§7Als §cSpieler §7kann genutzt werden:");
				 p.sendMessage("- §a/Coins reichtfür <Spieler> <Zahl>");
				 p.sendMessage("- §a/Coins überweisen <Spieler> <Zahl>");
			 }
		 } else if (args.length == 2) {
			 if (p.hasPermission("CoinSystem.Admin")) {
				 p.sendMessage("§7Als §cAdministator §7kann genutzt werden:");
				 p.sendMessage("- §a/Coins reichtfür <Spieler> <Zahl>");
				 p.sendMessage("- §a/Coins help");
				 p.sendMessage("- §a/Coins überweisen <Spieler> <Zahl>");
				 p.sendMessage("- §c/Coins set <Spieler> <Zahl>");
				 p.sendMessage("- §c/Coins remove <Spieler> <Zahl>");
				 p.sendMessage("- §c/Coins add <Spieler> <Zahl>");
			 } else {
				 p.sendMessage("§7Als §cSpieler §7kann genutzt werden:");
				 p.sendMessage("- §a/Coins reichtfür <Spieler> <Zahl>");
				 p.sendMessage("- §a/Coins überweisen <Spieler> <Zahl>");
			 }
		 }
		return true;	
	}
	
	
	
	/**
	 * If the file is missing, it is created and this player's entry is saved as 0 before the read.
	 */
	public static int getCoins(Player p) {
		File ordner = new File("plugins//SkyPvP//SYSTEM");
		File file = new File("plugins//SkyPvP//SYSTEM//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		 // mkdir creates only the SYSTEM folder itself, not missing parent folders.
		 if(!ordner.exists()) {
		    			ordner.mkdir();
		    		}
		 if(!file.exists()) {
				    		try {
				    			file.createNewFile();
				    			cfg.set("Coins. "+p.getName() + " ", 0);
					    		cfg.save(file);	
				    		} catch (IOException e) {
							e.printStackTrace();
				    		}
		 }
		// The key has a space after the dot and a space after the name, for example "Coins. Alex
		// ". Every method builds this exact string; a different key would start a separate
		// balance.
		return cfg.getInt("Coins. "+p.getName() + " ");
	}
	
	/**
	 * This reads the stored value, adds to it and saves the whole file again: 40 plus 15 stores
	 * 55. A negative amount lowers the balance and is not held at zero.
	 */
	public static void addCoins(Player p, int Coins) {
		File ordner = new File("plugins//SkyPvP//SYSTEM");
		File file = new File("plugins//SkyPvP//SYSTEM//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		 if(!ordner.exists()) {
		    			ordner.mkdir();
		    		}
		 if(!file.exists()) {
				    		try {
				    			file.createNewFile();
				    			cfg.set("Coins. "+p.getName() + " ", 0);
					    		cfg.save(file);	
				    		} catch (IOException e) {
							e.printStackTrace();
				    		}
		 }
		int CVorher = cfg.getInt("Coins. "+p.getName() + " ");
		int CNachher = CVorher+Coins;
		
		cfg.set("Coins. "+p.getName() + " ", CNachher);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Example: a balance of 10 minus 30 gives -20, so 0 is stored instead.
	 */
	public static void removeCoins(Player p, int Coins) {
		File ordner = new File("plugins//SkyPvP//SYSTEM");
		File file = new File("plugins//SkyPvP//SYSTEM//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		 if(!ordner.exists()) {
		    			ordner.mkdir();
		    		}
		 if(!file.exists()) {
				    		try {
				    			file.createNewFile();
				    			cfg.set("Coins. "+p.getName() + " ", 0);
					    		cfg.save(file);	
				    		} catch (IOException e) {
							e.printStackTrace();
				    		}
		 }
		 int CVorher = cfg.getInt("Coins. "+p.getName() + " ");
		 int CNachher = CVorher-Coins;
		 // balance never drops below zero
		 if (CNachher < 0) {
			 cfg.set("Coins. "+p.getName() + " ", 0);
		 } else {
			 cfg.set("Coins. "+p.getName() + " ", CNachher);
		 }
		 try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
	
	/**
	 * Any amount of zero or less returns true, because balances stored through removeCoins and the
	 * transfer are never negative.
	 */
	public static boolean reichtfür (Player p, int Coins) {
		return getCoins(p) >= Coins;
	}
	
	/**
	 * The old value is replaced without being read.
	 */
	public static void setCoins(Player p, int Coins) {
		File ordner = new File("plugins//SkyPvP//SYSTEM");
		File file = new File("plugins//SkyPvP//SYSTEM//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		 if(!ordner.exists()) {
		    			ordner.mkdir();
		    		}
		 if(!file.exists()) {
				    		try {
				    			file.createNewFile();
				    			// For a new file the entry is set straight to the given amount and
				    			// is written by the save below, not inside this try block.
				    			cfg.set("Coins. "+p.getName() + " ", Coins);
				    		} catch (IOException e) {
							e.printStackTrace();
				    		}
		 }
		 cfg.set("Coins. "+p.getName() + " ", Coins);
		 try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
}
