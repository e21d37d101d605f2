// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** A plug-in's main class; it reads plugin.yml from its own jar when the server creates it. */
public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public JavaPlugin() {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
            Object usage = command.getValue() == null ? null : command.getValue().get("usage");
            commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), usage == null ? "/<command>" : usage.toString(), this));
        }
    }

    @Override
    public String getName() {
        return description.getName();
    }

    public void onEnable() {
    }

    /** The command of that name declared in plugin.yml, or null when it is not declared there. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
