// Stands in for Bukkit's chat colours: each prints as its colour code.
package org.bukkit;

public enum ChatColor {
    GOLD, RED;

    public String toString() {
        return this == GOLD ? "\u00a76" : "\u00a7c";
    }
}
