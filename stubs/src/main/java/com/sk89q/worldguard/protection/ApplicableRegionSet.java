// Stands in for WorldGuard's region set: regions in the order added.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;
import org.bukkit.Location;

public record ApplicableRegionSet(Set<ProtectedRegion> getRegions) {
    public ApplicableRegionSet getApplicableRegions(Location location) {
        Set<ProtectedRegion> set = new LinkedHashSet<>(getRegions);
        set.removeIf(region -> !region.contains(location));
        return new ApplicableRegionSet(set);
    }
}
