// Stands in for Bukkit's Location: a point in the server's one world.
package org.bukkit;

import java.util.List;

public record Location(double x, double y, double z) {
    public String getWorld() {
        return "world";
    }

    public List<Double> toVector() {
        return List.of(x, y, z);
    }
}
