/*
 * Listens for respawns, but the handler only reads the respawning player and changes nothing.
 */
package me.galvator.listener;

import me.galvator.help.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Respawn implements Listener {

	private Main plugin;
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		e.getPlayer();
	}
}
