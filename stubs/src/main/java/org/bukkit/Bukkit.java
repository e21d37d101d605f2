// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/** The server as plug-ins see it: one world, the players online, events, the scheduler. */
public final class Bukkit {
    private static final List<Player> players = new ArrayList<>();
    private static PluginManager pluginManager;
    private static BukkitScheduler scheduler;
    private static World world;

    private Bukkit() {
    }

    /** Stand-in only: a fresh server with one world named "world" and nobody online. */
    public static void reset() {
        players.clear();
        pluginManager = new PluginManager();
        scheduler = new BukkitScheduler();
        world = new World("world");
    }

    /** Stand-in only: the server lets a player in. */
    public static void addPlayer(Player player) {
        players.add(player);
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableList(players);
    }

    /** The online player of that name, ignoring case, or null. */
    public static Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public static List<World> getWorlds() {
        return Collections.singletonList(world);
    }

    public static World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static ScoreboardManager getScoreboardManager() {
        return new ScoreboardManager();
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, InventoryType.CHEST, size, title);
    }
}
