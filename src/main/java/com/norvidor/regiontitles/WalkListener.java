package com.norvidor.regiontitles;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.ApplicableRegionSet;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class WalkListener implements Listener {

    private RegionTitles plugin;
    /**
     * Last region name per player; a title is sent only when it changes.
     */
    public Map<Player, String> oldRegion = new WeakHashMap<Player, String>();

    public WalkListener(RegionTitles plugin) {
        this.plugin = plugin;
    }


    @EventHandler(priority = EventPriority.MONITOR)
    public void getWalkPlayerRegions(final PlayerMoveEvent event) {
        Bukkit.getScheduler().runTask(this.plugin, new Runnable() {
            public void run() {
                try {
                    // Turning the head alone also fires this event; comparing coordinates without
                    // yaw and pitch skips those moves.
                    if (event.getFrom().toVector().equals(event.getTo().toVector())) return;
                    Player pl = event.getPlayer();
                    Location newLoc = event.getPlayer().getLocation();
                    ApplicableRegionSet set = WGBukkit.getRegionManager(newLoc.getWorld()).getApplicableRegions(newLoc);
                    Object[] regions = set.getRegions().toArray();

                    // Takes the last region and the text between the first two single quotes of
                    // its string form; an empty set gives "", which no region is named.
                    String rg_name = regions.length == 0 ? "" : regions[regions.length - 1].toString().split("'")[1];
                    if (Objects.equals(rg_name, WalkListener.this.oldRegion.get(pl)))
                        return;

                    // Stored even when no title is configured, so that region is not looked up
                    // again until the name changes.
                    WalkListener.this.oldRegion.put(pl, rg_name);

                    // A region "spawn" reads Regions.spawn.Title; a missing key gives "" and no
                    // title is sent.
                    String title = WalkListener.this.plugin.getConfig().getString("Regions." + rg_name + ".Title", "");
                    String subtitle = WalkListener.this.plugin.getConfig().getString("Regions." + rg_name + ".Subtitle", "");
                    if (title.equals(""))
                        return;

                    WalkListener.SendTitle(title, subtitle, 1, 1, 2, pl);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sends a title to a player
     *
     * @param title    Title Message
     * @param subtitle SubTitle Message under the Title
     * @param in       Title fade in time
     * @param stay     Title stay time
     * @param out      Title fade out time
     * @param p        Player recieving the Message
     */
    public static void SendTitle(String title, String subtitle, int in, int stay, int out, Player p) {
        PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
        IChatBaseComponent titleJSON = IChatBaseComponent.ChatSerializer.a("{'text': '" + escapeJson(title) + "'}");
        IChatBaseComponent subtitleJSON = IChatBaseComponent.ChatSerializer.a("{'text': '" + escapeJson(subtitle) + "'}");
        PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleJSON, in, stay, out);
        PacketPlayOutTitle subtitlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleJSON);
        connection.sendPacket(titlePacket);
        connection.sendPacket(subtitlePacket);
    }

    // Escapes backslashes and single quotes so the text stays inside the JSON string literal
    private static String escapeJson(String text) {
        // Backslashes go first, else the ones added before quotes would be doubled: it's becomes
        // it\'s, not it\\'s.
        return String.valueOf(text).replace("\\", "\\\\").replace("'", "\\'");
    }
}
