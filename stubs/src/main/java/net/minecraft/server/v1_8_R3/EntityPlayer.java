// Stand-in for the Minecraft 1.8.8 server (v1_8_R3), which no registry serves: only what the SkyPvP plug-in calls.
package net.minecraft.server.v1_8_R3;

/** The player behind CraftPlayer, reduced to the round trip of its connection in ms. */
public class EntityPlayer {
    public int ping;
}
