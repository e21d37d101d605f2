// Stand-in for CraftBukkit 1.8.8 (v1_8_R3), which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Collection;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/** The server's player class; its handle carries what the API leaves out, such as the ping. */
public class CraftPlayer extends Player {
    private final EntityPlayer handle = new EntityPlayer();

    public CraftPlayer(String name, Location location, int ping, Collection<String> permissions) {
        super(name, location, permissions);
        handle.ping = ping;
    }

    public EntityPlayer getHandle() {
        return handle;
    }
}
