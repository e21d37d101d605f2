// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Scoreboard;

/** A player: everything the world does to one is printed under the player's name. */
public class Player extends HumanEntity implements CommandSender {
    private final String name;
    private final Set<String> permissions = new HashSet<>();

    /** The permission "op" grants every permission; names are matched without regard to case. */
    public Player(String name, Location location, Collection<String> permissions) {
        super(EntityType.PLAYER, location);
        this.name = name;
        for (String permission : permissions) {
            this.permissions.add(permission.toLowerCase());
        }
    }

    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    public boolean hasPermission(String name) {
        return permissions.contains("op") || permissions.contains(name.toLowerCase());
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + " message: " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " sound: " + sound);
    }

    public void playEffect(Location location, Effect effect, int data) {
        System.out.println(name + " effect: " + effect + " at " + location);
    }

    public void setScoreboard(Scoreboard scoreboard) {
        System.out.println(name + " scoreboard: " + scoreboard.getObjective(DisplaySlot.SIDEBAR));
    }

    /** Health that reaches 0 is a death: a PlayerDeathEvent follows. */
    @Override
    public void setHealth(double health) {
        boolean alive = getHealth() > 0;
        super.setHealth(health);
        if (alive && health <= 0) {
            System.out.println(name + " died");
            Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(this));
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
