// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

/** An item lying on the ground. */
public class Item extends Entity {
    public Item(Location location) {
        super(EntityType.DROPPED_ITEM, location);
    }
}
