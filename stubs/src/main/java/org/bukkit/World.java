// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Villager;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        return new Location(this, 0.5, 64, 0.5);
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    /** Spawns the entity unless an EntitySpawnEvent handler cancels it; villagers are the one type. */
    public Entity spawnEntity(Location location, EntityType type) {
        if (type != EntityType.VILLAGER) {
            throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
        }
        Entity entity = new Villager(location);
        EntitySpawnEvent event = new EntitySpawnEvent(entity);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            entities.add(entity);
            System.out.println(entity + " spawned at " + location);
        }
        return entity;
    }

    /** The item lies on the ground there; the stand-in's players never pick it up. */
    public Item dropItem(Location location, ItemStack item) {
        Item drop = new Item(location);
        entities.add(drop);
        System.out.println(drop + " dropped at " + location + ": " + item);
        return drop;
    }
}
