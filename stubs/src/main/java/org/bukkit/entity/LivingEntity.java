// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public abstract class LivingEntity extends Entity {
    private final EntityEquipment equipment = new EntityEquipment();
    private double health = 20;
    private double maxHealth = 20;
    private Player killer;

    protected LivingEntity(EntityType type, Location location) {
        super(type, location);
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
        System.out.println(this + " health: " + health);
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    /** Lowers the health too where it lies above the new maximum. */
    public void setMaxHealth(double health) {
        maxHealth = health;
        this.health = Math.min(this.health, health);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        System.out.println(this + " potion: " + effect);
        return true;
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    /** The player whose damage came last, or null. */
    public Player getKiller() {
        return killer;
    }

    /** Stand-in only: the server notes who dealt the last damage. */
    public void setKiller(Player killer) {
        this.killer = killer;
    }

    /** The stand-in's mobs have no AI: they pick nothing up. */
    public void setCanPickupItems(boolean pickup) {
    }
}
