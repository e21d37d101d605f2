// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit;

/**
 * Each constant carries its maximum stack size, 64 when none is given, as Bukkit's Material does.
 */
public enum Material {
    APPLE, ARROW, BOW(1), CHAINMAIL_BOOTS(1), CHAINMAIL_CHESTPLATE(1), CHAINMAIL_HELMET(1),
    CHAINMAIL_LEGGINGS(1), COOKED_BEEF, DIAMOND, DIAMOND_BOOTS(1), DIAMOND_CHESTPLATE(1),
    DIAMOND_HELMET(1), DIAMOND_LEGGINGS(1), DIAMOND_SWORD(1), ENDER_PEARL(16), EXP_BOTTLE,
    FISHING_ROD(1), GOLD_SWORD(1), GOLDEN_APPLE, IRON_BOOTS(1), IRON_CHESTPLATE(1), IRON_HELMET(1),
    IRON_LEGGINGS(1), IRON_SWORD(1), LEATHER_BOOTS(1), LEATHER_CHESTPLATE(1), LEATHER_HELMET(1),
    LEATHER_LEGGINGS(1), MILK_BUCKET(1), MUSHROOM_SOUP(1), NETHER_STAR, SIGN(16), SNOW_BALL(16),
    STAINED_GLASS_PANE, STONE_SWORD(1), WOOD_SWORD(1);

    private final int maxStackSize;

    Material() {
        this(64);
    }

    Material(int maxStackSize) {
        this.maxStackSize = maxStackSize;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }
}
