/*
 * Shows a sidebar with the player's coin count and server info. Each join rebuilds a fresh
 * scoreboard for every online player one tick later, and in this class that rebuild is the only
 * point where the coin line is refreshed.
 */
package me.galvator.scoreboard;

import me.galvator.help.Main;
import me.galvator.utils.CoinsAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class sb implements Listener {

	public void setScoreboard(Player p) {
		ScoreboardManager sm = Bukkit.getScoreboardManager();
		Scoreboard board = sm.getNewScoreboard();
		Objective o = board.registerNewObjective("test", "dummy");

		o.setDisplaySlot(DisplaySlot.SIDEBAR);

		o.setDisplayName("§3>> §cSkyPvP §3<<");
		
		// Entries are keyed by their text, so a repeated setScore on the same text moves that one
		// line instead of adding another. The last value set wins.
		o.getScore("").setScore(11);

		o.getScore("§cCoins").setScore(10);

		o.getScore("§3" + CoinsAPI.getCoins(p)).setScore(9);
		
		o.getScore("").setScore(8);

		o.getScore("§cTeamSpeak").setScore(7);

		o.getScore("§3network.example").setScore(6);
		
		o.getScore("").setScore(5);

		o.getScore("§cWebsite").setScore(4);

		o.getScore("§3network.example").setScore(3);
		
		o.getScore("").setScore(2);
		
		o.getScore("").setScore(1);

		o.getScore("§3>> §cSkyPvP §3<<").setScore(0);

		p.setScoreboard(board);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// The task is scheduled with Main.instance as its owner, so it relies on onEnable having
		// set that field.
		new BukkitRunnable() {

			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()) {
					setScoreboard(all);
				}
			}
		
		
		}.runTaskLater(Main.instance, 1L);		
	}
}
