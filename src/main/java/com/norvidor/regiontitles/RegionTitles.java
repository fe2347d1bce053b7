/*
 * Sets up the plugin at startup by writing the default config, building the walk listener that
 * reads this plugin's config, and routing the rt command here. The command's only action is a
 * permission-checked config reload.
 */
package com.norvidor.regiontitles;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class RegionTitles extends JavaPlugin implements CommandExecutor {
    public WalkListener wl;

    @Override
    public void onEnable() {
        super.onEnable();


        // Runs before the listener is registered, so a config file exists when titles are looked
        // up.
        this.saveDefaultConfig();
        this.wl = new WalkListener(this);
        this.getServer().getPluginCommand("rt").setExecutor(this);
        this.getServer().getPluginManager().registerEvents(this.wl, this);
    }

    @Override
    public void onDisable() {
        this.wl.oldRegion = null;
    }


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // A first argument other than reload, or a sender without the permission, gets no reply.
        if (args.length > 0) {

            if (args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("regiontitles.reload")) {
                    // Restores the default file if it was deleted, then rereads it.
                    this.saveDefaultConfig();
                    this.reloadConfig();

                    sender.sendMessage(ChatColor.GOLD + "Configurazioni (ri)caricate!");
                }
            }

        } else {
            sender.sendMessage(ChatColor.RED + "L'unico comando disponibile è /rt reload");
        }
        // Returning true stops Bukkit from printing the command's usage text.
        return true;
    }
}
