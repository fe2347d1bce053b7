// Stands in for the Bukkit server: its console, plugin manager and commands.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
    public JavaPlugin plugin;
    Map<String, Command> commands = new HashMap<>();
    List<Listener> listeners = new ArrayList<>();

    public Server(File plugins) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put(name.toString(), new Command());
        plugin = (JavaPlugin) Class.forName(yml.get("main").toString()).getConstructor().newInstance();
        plugin.server = this;
        plugin.file = new File(plugins, yml.get("name") + "/config.yml");
        plugin.onEnable();
    }

    /**
     * Every permission is granted here, whereas real Bukkit senders check their actual
     * permissions.
     */
    public boolean hasPermission(String permission) {
        return true;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public void dispatch(CommandSender sender, String... words) {
        var command = getPluginCommand(words[0]);
        command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void move(CraftPlayer player, Location to) throws Exception {
        var event = new PlayerMoveEvent(player, player.location, to);
        // The player's location changes before listeners run, unlike Bukkit, where getLocation
        // still gives the old position during a move event.
        player.location = to;
        for (var listener : listeners)
            for (var method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
    }

    public static void main(String[] args) throws Exception {
        WGBukkit.regions.add(new ProtectedRegion("spawn", new Location(-5, -5, -5), new Location(5, 5, 5)));
        var server = new Server(new File(args.length > 0 ? args[0] : "plugins"));
        var player = new CraftPlayer(new Location(9, 0, 0));
        for (int x : new int[] {0, 1, 9, 0}) server.move(player, new Location(x, 0, 0));
        server.dispatch(server, "rt");
        server.dispatch(server, "rt", "reload");
        server.plugin.onDisable();
    }
}
