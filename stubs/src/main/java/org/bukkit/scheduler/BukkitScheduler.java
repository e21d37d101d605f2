// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

import standin.ConsoleServer;

/** Runs each task once its delay in ticks (20 a second) has passed; the server lets the ticks pass. */
public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int lastId;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay);
    }

    /** Stand-in only: a task that runs once after the delay, and at the earliest next tick. */
    public int schedule(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(++lastId, plugin, task, currentTick + Math.max(1, delay)));
        return lastId;
    }

    /** Stand-in only: lets that many ticks pass, running the tasks that fall due, in order. */
    public void advance(long ticks) {
        for (long end = currentTick + ticks; currentTick < end; ) {
            currentTick++;
            List<Task> due = new ArrayList<>();
            for (Task task : tasks) {
                if (task.due <= currentTick) {
                    due.add(task);
                }
            }
            tasks.removeAll(due);
            for (Task task : due) {
                try {
                    task.runnable.run();
                } catch (Throwable ex) {
                    ConsoleServer.severe("Plugin " + task.plugin.getName() + " generated an exception while executing task " + task.id, ex);
                }
            }
        }
    }

    private static final class Task {
        final int id;
        final Plugin plugin;
        final Runnable runnable;
        final long due;

        Task(int id, Plugin plugin, Runnable runnable, long due) {
            this.id = id;
            this.plugin = plugin;
            this.runnable = runnable;
            this.due = due;
        }
    }
}
