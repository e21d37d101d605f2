// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit;

public enum Sound {
    ARROW_HIT, BAT_DEATH, BLAZE_DEATH, CHEST_OPEN, LEVEL_UP
}
