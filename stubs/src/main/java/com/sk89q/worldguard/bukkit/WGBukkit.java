// Stands in for WorldGuard's Bukkit access: the regions of the server's one world.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;

public class WGBukkit {
    public static Set<ProtectedRegion> regions = new LinkedHashSet<>();

    public static ApplicableRegionSet getRegionManager(String world) {
        return new ApplicableRegionSet(regions);
    }
}
