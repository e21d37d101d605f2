package me.galvator.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class TodesZone implements Listener {

	/**
	 * Below height 0 lies the void under the islands: a player who moves there dies, and Death
	 * rewards whoever hit them last.
	 */
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if(e.getTo().getY() < 0) {
			e.getPlayer().setHealth(0);
		}
	}
}
