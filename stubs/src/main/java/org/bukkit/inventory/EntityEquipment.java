// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.inventory;

/** What a mob holds and wears; the stand-in's mobs spawn with nothing, so there is nothing to clear. */
public class EntityEquipment {
    public void clear() {
    }
}
