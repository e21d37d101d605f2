package me.galvator.listener;

import me.galvator.commands.BuildCMD;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only players in BuildCMD.allow, toggled with /build, may place and break blocks.
 */
public class BuildListener implements Listener {

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(!BuildCMD.allow.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(!BuildCMD.allow.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
