// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

import standin.ConsoleServer;

/** A command declared in plugin.yml; its executor runs it. */
public class PluginCommand extends Command {
    private final Plugin owner;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage, Plugin owner) {
        super(name, usage);
        this.owner = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it answers false, the sender is shown the usage, as in Bukkit. */
    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success;
        try {
            success = executor != null && executor.onCommand(sender, this, label, args);
        } catch (Throwable ex) {
            ConsoleServer.severe("Unhandled exception executing command '" + label + "' in plugin " + owner.getName(), ex);
            sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
            return false;
        }
        if (!success && !getUsage().isEmpty()) {
            for (String line : getUsage().replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }
}
