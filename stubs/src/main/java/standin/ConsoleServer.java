// Stand-in for a Bukkit 1.8.8 server, which no registry serves: it loads one plug-in and plays its players by typed lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The host's part and no more: the world "world", the players who join, and one line printed for
 * each thing the plug-in does to them. The lines it reads are listed in the README.
 */
public final class ConsoleServer {
    /**
     * Loads a plug-in jar, creates its main class from plugin.yml and enables it, then reads typed
     * lines from standard input and turns each into a join, a wait, a command, or a player action
     * that fires an event, printing what happened. Events go through the plug-in manager, and a
     * cancelled damage or move event leaves the player unchanged. Each line that is not blank or a
     * # comment ends by respawning players whose health has reached 0.
     */
    private static final ConsoleCommandSender console = new ConsoleCommandSender();
    private static JavaPlugin plugin;

    private ConsoleServer() {
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        if (args.length != 1 || !new File(args[0]).isFile()) {
            System.out.println("usage: java -jar bukkit-standin-1.8.8.jar PLUGIN.jar");
            System.exit(2);
        }
        start(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ConsoleServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            handle(line);
        }
    }

    /** Makes plugins/ and the world, then creates the plug-in's main class from plugin.yml and enables it. */
    public static void start(ClassLoader loader) throws Exception {
        Bukkit.reset();
        new File("plugins").mkdir();
        PluginDescriptionFile description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        System.out.println("Enabling " + description.getName() + " v" + description.getVersion());
        plugin.onEnable();
    }

    /** Logs what a plug-in threw, with where it was thrown. */
    public static void severe(String message, Throwable ex) {
        StackTraceElement[] trace = ex.getStackTrace();
        System.out.println("SEVERE " + message + ": " + ex + (trace.length > 0 ? " at " + trace[0] : ""));
    }

    /** Carries out one typed line; a player whose health reached 0 respawns after it. */
    public static void handle(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                return;
            } else if (words[0].equals("join")) {
                join(words);
            } else if (words[0].equals("wait")) {
                // Game time passes only here, by the number of ticks a wait line names, unlike a
                // real server, whose scheduler ticks on its own twenty times a second.
                Bukkit.getScheduler().advance(Long.parseLong(words[1]));
            } else if (words[0].equals("console")) {
                command(console, words);
            } else {
                act(player(words[0]), words);
            }
        } catch (RuntimeException ex) {
            System.out.println("cannot do \"" + line + "\": " + ex);
        }
        respawnTheDead();
    }

    private static Player player(String name) {
        Player player = Bukkit.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private static World world() {
        return Bukkit.getWorlds().get(0);
    }

    private static void join(String[] words) {
        int ping = 0;
        List<String> permissions = new ArrayList<>();
        for (int i = 2; i < words.length; i++) {
            if (words[i].startsWith("ping=")) {
                ping = Integer.parseInt(words[i].substring(5));
            } else {
                permissions.add(words[i]);
            }
        }
        if (Bukkit.getPlayer(words[1]) != null) {
            throw new IllegalArgumentException(words[1] + " is online already");
        }
        Player player = new CraftPlayer(words[1], world().getSpawnLocation(), ping, permissions);
        Bukkit.addPlayer(player);
        System.out.println(player + " joined at " + player.getLocation());
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
    }

    /** The command as typed goes to the plug-in's command of that name, whatever its case. */
    private static void command(CommandSender sender, String[] words) {
        String label = words[1].substring(1);
        PluginCommand command = words[1].startsWith("/") ? plugin.getCommand(label) : null;
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        String[] args = new String[words.length - 2];
        System.arraycopy(words, 2, args, 0, args.length);
        command.execute(sender, label, args);
    }

    private static void act(Player player, String[] words) {
        if (words[1].startsWith("/")) {
            command(player, words);
            return;
        }
        switch (words[1]) {
            case "click":
                int slot = Integer.parseInt(words[2]);
                if (slot < 0 || slot >= player.getOpenInventory().countSlots()) {
                    throw new IllegalArgumentException("the open view has no slot " + slot);
                }
                call(player + " click " + slot, new InventoryClickEvent(player.getOpenInventory(), slot));
                break;
            case "rightclick":
                Entity target = null;
                for (Entity entity : world().getEntities()) {
                    if (entity.getEntityId() == Integer.parseInt(words[2])) {
                        target = entity;
                    }
                }
                if (target == null) {
                    throw new IllegalArgumentException("no entity " + words[2]);
                }
                call(player + " rightclick " + target, new PlayerInteractEntityEvent(player, target));
                break;
            case "enderchest":
                player.openInventory(player.getEnderChest());
                break;
            case "chest":
                player.openInventory(Bukkit.createInventory(null, 27, "container.chest"));
                break;
            case "kill":
                Player victim = player(words[2]);
                victim.setKiller(player);
                victim.setHealth(0);
                break;
            case "hit":
                damage(player(words[2]), DamageCause.ENTITY_ATTACK, 1, player);
                break;
            case "fall":
                damage(player, DamageCause.FALL, Double.parseDouble(words[2]), null);
                break;
            case "move":
                move(player, new Location(world(), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]), player.getLocation().getYaw(), player.getLocation().getPitch()));
                break;
            case "place":
                call(player + " place at " + player.getLocation(), new BlockPlaceEvent(player));
                break;
            case "break":
                call(player + " break at " + player.getLocation(), new BlockBreakEvent(player));
                break;
            default:
                throw new IllegalArgumentException("unknown action " + words[1]);
        }
    }

    /** Calls the event and prints whether the handlers cancelled it or let it through. */
    private static <E extends Event & Cancellable> E call(String what, E event) {
        Bukkit.getPluginManager().callEvent(event);
        System.out.println(what + ": " + (event.isCancelled() ? "cancelled" : "let through"));
        return event;
    }

    /** Damage that goes through lowers the health; a player's hit makes them the killer should the victim die. */
    private static void damage(Player victim, DamageCause cause, double amount, Player damager) {
        EntityDamageEvent event = call(victim + " damage " + cause + " " + amount, new EntityDamageEvent(victim, cause, amount));
        if (!event.isCancelled()) {
            if (damager != null) {
                victim.setKiller(damager);
            }
            victim.setHealth(Math.max(0, victim.getHealth() - event.getDamage()));
        }
    }

    /** The player arrives unless the move is cancelled or a handler sent them elsewhere meanwhile. */
    private static void move(Player player, Location to) {
        Location from = player.getLocation();
        PlayerMoveEvent event = call(player + " move to " + to, new PlayerMoveEvent(player, from, to));
        if (!event.isCancelled() && player.getLocation() == from) {
            player.setLocation(to);
        }
    }

    /**
     * Dead players come back at once, with full health, at the location the respawn event's
     * handlers left, unlike a real server, where the client must ask to respawn.
     */
    private static void respawnTheDead() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.getHealth() <= 0) {
                PlayerRespawnEvent event = new PlayerRespawnEvent(player, world().getSpawnLocation());
                Bukkit.getPluginManager().callEvent(event);
                player.setKiller(null);
                player.setHealth(player.getMaxHealth());
                player.setLocation(event.getRespawnLocation());
                System.out.println(player + " respawned at " + player.getLocation());
            }
        }
    }
}
