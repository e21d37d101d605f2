/*
 * Bootstraps the plugin. On enable it first makes sure the folder and file held by Spawns exist,
 * then stores itself in the static instance field, then registers every listener and command
 * executor with the server. Other classes reach the plugin through Main.instance, as the
 * scoreboard does when it schedules its join task, so that field has to be set before any event
 * can fire. Registration happens once, on enable, and each class listed here gets its events
 * through the single instance created in this method.
 */
package me.galvator.help;

import de.taldabex.kits.ClickListener;
import de.taldabex.kits.KitMenu;
import de.taldabex.kits.setVilligerKits;

import java.io.IOException;

import me.galvator.Shop.Extra1;
import me.galvator.Shop.Extra2;
import me.galvator.Shop.Extra3;
import me.galvator.Shop.Extra4;
import me.galvator.Shop.ExtrasInv;
import me.galvator.Shop.Item1;
import me.galvator.Shop.Item2;
import me.galvator.Shop.Item3;
import me.galvator.Shop.Item4;
import me.galvator.Shop.Item5;
import me.galvator.Shop.Item6;
import me.galvator.Shop.Item7;
import me.galvator.Shop.Ruestung1;
import me.galvator.Shop.Ruestung2;
import me.galvator.Shop.Ruestung3;
import me.galvator.Shop.Ruestung4;
import me.galvator.Shop.Ruestung5;
import me.galvator.Shop.Ruestung6;
import me.galvator.Shop.Ruestung7;
import me.galvator.Shop.Ruestung8;
import me.galvator.Shop.RuestungInv;
import me.galvator.Shop.WaffenInv;
import me.galvator.commands.BuildCMD;
import me.galvator.commands.Gamemode;
import me.galvator.commands.Invsee;
import me.galvator.commands.Ping;
import me.galvator.commands.SpawnCMD;
import me.galvator.commands.setVillager;
import me.galvator.listener.BuildListener;
import me.galvator.listener.Death;
import me.galvator.listener.NoDamage;
import me.galvator.listener.Respawn;
import me.galvator.listener.ShopMenu;
import me.galvator.listener.Spawns;
import me.galvator.listener.TodesZone;
import me.galvator.scoreboard.sb;
import me.galvator.utils.CoinsAPI;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    
	/**
	 * Chat prefix with colour codes. Death spells the same prefix out by hand instead of using
	 * this constant, so changing it here does not change the kill messages.
	 */
	public static final String Prefix = "§3SkyPvP §8|  ";
	public static Main instance;

	@Override
	public void onEnable() {
        // Runs before any listener or command is registered, so the spawn folder and file already
        // exist once events and commands can arrive.
        loadConfig();
		instance = this;
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Death(this), this);
		pm.registerEvents(new BuildListener(), this);
		pm.registerEvents(new NoDamage(), this);
		pm.registerEvents(new TodesZone(), this);
		pm.registerEvents(new Respawn(), this);
		pm.registerEvents(new ShopMenu(), this);
		pm.registerEvents(new WaffenInv(), this);
		pm.registerEvents(new RuestungInv(), this);
		pm.registerEvents(new ExtrasInv(), this);
		pm.registerEvents(new Item1(), this);
		pm.registerEvents(new Item2(), this);
		pm.registerEvents(new Item3(), this);
		pm.registerEvents(new Item4(), this);
		pm.registerEvents(new Item5(), this);
		pm.registerEvents(new Item6(), this);
		pm.registerEvents(new Item7(), this);
		pm.registerEvents(new Ruestung1(), this);
		pm.registerEvents(new Ruestung2(), this);
		pm.registerEvents(new Ruestung3(), this);
		pm.registerEvents(new Ruestung4(), this);
		pm.registerEvents(new Ruestung5(), this);
		pm.registerEvents(new Ruestung6(), this);
		pm.registerEvents(new Ruestung7(), this);
		pm.registerEvents(new Ruestung8(), this);
		pm.registerEvents(new Extra1(), this);
		pm.registerEvents(new Extra2(), this);
		pm.registerEvents(new Extra3(), this);
		pm.registerEvents(new Extra4(), this);
		pm.registerEvents(new KitMenu(), this);
		pm.registerEvents(new sb(), this);
		pm.registerEvents(new ClickListener(), this);
		// Each command name must be declared in the plugin descriptor. getCommand returns null for
		// an undeclared name, and setExecutor would then throw and abort the rest of the enable.
		getCommand("build").setExecutor(new BuildCMD());
		getCommand("invsee").setExecutor(new Invsee());
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("ping").setExecutor(new Ping());
		// Spawns acts here as the setspawn executor. It also holds the static folder, the config
		// file and TPtoSpawn used by this class and by Death.
		getCommand("setspawn").setExecutor(new Spawns(this));
		getCommand("coins").setExecutor(new CoinsAPI());
		getCommand("setshop").setExecutor(new setVillager());
		getCommand("spawn").setExecutor(new SpawnCMD());
		getCommand("setkit").setExecutor(new setVilligerKits());
	}
	
	private void loadConfig() {
        if(!Spawns.ordner.exists()) {
          Spawns.ordner.mkdir();
        }
        if(!Spawns.config.exists()) {
          try {
            // An IOException is only printed. onEnable carries on and registers everything even
            // when the file could not be created.
            Spawns.config.createNewFile();
          } catch (IOException e) {  
            e.printStackTrace();
          }
        }
      }
	
}
