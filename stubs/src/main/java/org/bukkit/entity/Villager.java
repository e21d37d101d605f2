// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Villager extends LivingEntity {
    public Villager(Location location) {
        super(EntityType.VILLAGER, location);
    }

    /** The stand-in's mobs have no AI: they target nothing. */
    public void setTarget(LivingEntity target) {
    }
}
