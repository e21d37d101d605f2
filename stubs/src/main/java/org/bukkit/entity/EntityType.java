// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM, PLAYER, VILLAGER
}
