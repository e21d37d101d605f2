// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.enchantments;

public enum Enchantment {
    ARROW_DAMAGE, ARROW_FIRE, ARROW_KNOCKBACK, DAMAGE_ALL, DURABILITY, FIRE_ASPECT, KNOCKBACK,
    PROTECTION_FALL, THORNS
}
