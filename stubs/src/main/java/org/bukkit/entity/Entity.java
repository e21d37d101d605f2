// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public abstract class Entity {
    private static int lastId;
    private final int id = ++lastId;
    private final EntityType type;
    private Location location;
    private String customName;

    protected Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public int getEntityId() {
        return id;
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location;
    }

    /** Stand-in only: the entity moves there by itself, which is no teleport. */
    public void setLocation(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        this.location = location;
        System.out.println(this + " teleport: " + location);
        return true;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
        System.out.println(this + " name: " + name);
    }

    /** Name tags are drawn by clients, which the stand-in has none of. */
    public void setCustomNameVisible(boolean flag) {
    }

    @Override
    public String toString() {
        return type.name().toLowerCase() + " " + id;
    }
}
