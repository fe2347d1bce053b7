// Stands in for CraftBukkit's player: it is its own handle and holds its connection.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.PlayerConnection;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
    public Location location;
    public PlayerConnection playerConnection = new PlayerConnection();

    public CraftPlayer(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public CraftPlayer getHandle() {
        return this;
    }
}
