// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.inventory;

/** What owns an inventory: a player, or nothing for a plug-in's menu. */
public interface InventoryHolder {
}
