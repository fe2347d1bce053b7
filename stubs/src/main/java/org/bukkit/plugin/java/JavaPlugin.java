// Stands in for Bukkit's JavaPlugin and its YAML config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    public Server server;
    public File file;
    Config config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public void saveDefaultConfig() {
        try {
            file.getParentFile().mkdirs();
            if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        try (Reader in = Files.newBufferedReader(file.toPath())) {
            config = new Config(new Yaml().load(in));
        } catch (IOException e) {
            // A missing or unreadable config.yml throws here, unlike Bukkit, which logs the error
            // and falls back to an empty config.
            throw new UncheckedIOException(e);
        }
    }

    public Config getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public record Config(Map<?, ?> map) {
        public String getString(String path, String def) {
            Object value = map;
            for (String key : path.split("\\.")) value = value instanceof Map<?, ?> m ? m.get(key) : null;
            return value == null ? def : value.toString();
        }
    }
}
