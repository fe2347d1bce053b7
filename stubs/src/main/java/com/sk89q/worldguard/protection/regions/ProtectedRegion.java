// Stands in for WorldGuard's region: a box between two corners, edges included.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

public record ProtectedRegion(String id, Location min, Location max) {
    public boolean contains(Location l) {
        return min.x() <= l.x() && l.x() <= max.x() && min.y() <= l.y() && l.y() <= max.y()
                && min.z() <= l.z() && l.z() <= max.z();
    }

    public String toString() {
        return "ProtectedRegion{id='" + id + "'}";
    }
}
