// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.command;

/** The server console. */
public class ConsoleCommandSender implements CommandSender {
    @Override
    public void sendMessage(String message) {
        System.out.println("console message: " + message);
    }
}
