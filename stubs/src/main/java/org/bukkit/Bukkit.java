// Stands in for Bukkit's static access: its scheduler runs a task at once.
package org.bukkit;

public class Bukkit {
    public static Bukkit getScheduler() {
        return new Bukkit();
    }

    public void runTask(Object plugin, Runnable task) {
        task.run();
    }
}
