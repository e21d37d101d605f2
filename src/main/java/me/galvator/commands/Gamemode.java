/*
 * Handles /gm. A single argument sets the sender's own mode, while two or more arguments name a
 * target player followed by the mode. Modes 0 to 3 map to survival, creative, adventure and
 * spectator.
 */
package me.galvator.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor{
	
	public String Prefix = "§3SkyPvP §8» ";
	public String NoPerm = Prefix + "§cKeine Rechte!";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		  
		  if(cmd.getName().equalsIgnoreCase("gm")) {
			  
			 // Without the permission, control reaches the else branch, sends NoPerm, then falls
			 // through to return false.
			 if(p.hasPermission("SkyPvP.gm")) {
				 
				   if(args.length == 0) {
					   p.sendMessage("§cNutze: /gm [Spieler] <0/1/2/3>");
					   return true;
				   }                   
				   
			        if(args.length == 1) {
			        	
			        	try {
			        	
			             // A non-numeric argument such as "x" jumps to the catch and repeats the
			             // usage line.
			             int gm = Integer.parseInt(args[0]);
			             
			             // Out-of-range values such as 4 or -1 are rejected before any
			             // confirmation is sent.
			             if(gm > 3 || gm < 0) {
			            	 p.sendMessage(Prefix + "§cDieser Spielmodus existiert nicht!");
			            	 return true;
			             }
			             
			             // The confirmation is sent before the mode changes; each branch below
			             // then returns true.
			             p.sendMessage( Prefix + "§7Dein §aSpielmodus §7wurde geändert ");
			             
			             if(gm == 0) { 
			            	 p.setGameMode(GameMode.SURVIVAL);
			            	 p.sendMessage("§cViel Spaß weiterhin auf dem Netzwerk.");
			            	 return true;
			             }  if(gm == 1) {
			            	 p.setGameMode(GameMode.CREATIVE);
			            	 p.sendMessage("§cViel Spaß weiterhin auf dem Netzwerk.");
			            	 return true;
			             }  if(gm == 2) {
			            	 p.setGameMode(GameMode.ADVENTURE);
			            	 p.sendMessage("§cViel Spaß weiterhin auf dem Netzwerk.");
			            	 return true;
			             }  if(gm == 3) {
			            	 p.setGameMode(GameMode.SPECTATOR);
			            	 p.sendMessage("§cViel Spaß weiterhin auf dem Netzwerk.");
			            	 return true;
			             }
				
			        	}catch(NumberFormatException ex) {
			        		
			        		p.sendMessage(Prefix + "§cNutze: /gm [Spieler] <0/1/2/3>");
			        		return true;
			        		
			        	}
			        	
			        }
			        // Any arguments after the second are ignored.
			        if(args.length >= 2) {
			        	
			        // The lookup returns null when no online player matches, which is handled
			        // below.
			        Player t = Bukkit.getPlayer(args[0]);
			        
			        if(t == null) {
			        	p.sendMessage(Prefix + "§cDieser Spieler ist nicht online!");
			        	return true;
			        }
			        
			        		try {  	
			        			
			             // For the target form, the mode comes from the second argument.
			             int gm = Integer.parseInt(args[1]);
			             
			             if(gm > 3 || gm < 0) {
			            	 p.sendMessage(Prefix + "§cDieser Spielmodus existiert nicht!");
			            	 return true;
			             }
			             
			             // Both players are told before the mode is applied.
			             t.sendMessage(Prefix + "§7Dein §6Spielmodus §7wurde geändert ]");
			             p.sendMessage(Prefix + "§7Der §6Spielmodus §7von §6" + t.getName() + " §7wurde geändert ");
			             
			             if(gm == 0) { 
			            	 t.setGameMode(GameMode.SURVIVAL);
			            	 return true; 
			             }  if(gm == 1) {
			            	 t.setGameMode(GameMode.CREATIVE);
			            	 return true;
			             }  if(gm == 2) {
			            	 t.setGameMode(GameMode.ADVENTURE);
			            	 return true;
			             }  if(gm == 3) {
			            	 t.setGameMode(GameMode.SPECTATOR);
			            	 return true;	            	 
			             }
			        	
		        		}catch(NumberFormatException ex) {
			        		
			        		p.sendMessage(Prefix + "§cNutze: /gm [Spieler] <0/1/2/3>");
			        		return true;
			        		
			        	}
			        	
			        }
			 }else {
				 p.sendMessage(NoPerm);
			 }
		  	}
		  
		// Only reached when the command name is not gm or the sender lacks permission; every
		// handled argument count returns true earlier.
		return false;
		}
	}
