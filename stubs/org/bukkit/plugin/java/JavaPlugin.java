// Stand-in for Bukkit's JavaPlugin, with config.yml in its data folder.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private final Server server = new Server();
    private PluginDescriptionFile description;
    private Path configFile;
    private FileConfiguration config;

    public final void init(PluginDescriptionFile description, Path dataFolder) {
        this.description = description;
        configFile = dataFolder.resolve("config.yml");
    }

    public abstract void onEnable();

    public Server getServer() { return server; }
    public PluginDescriptionFile getDescription() { return description; }

    public Command getCommand(String name) {
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            if (entry.getKey().equals(name) || ((List<?>) entry.getValue().get("aliases")).contains(name)) {
                return commands.computeIfAbsent(entry.getKey(), Command::new);
            }
        }
        return null;
    }

    public void saveDefaultConfig() {
        if (Files.notExists(configFile)) {
            configFile.getParent().toFile().mkdirs();
            // Re-serialises the bundled YAML, dropping its comments and layout, where Bukkit
            // copies the resource byte for byte.
            new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml"))).save(configFile);
        }
    }

    /**
     * Loads the file once, without the bundled defaults that Bukkit attaches.
     */
    public FileConfiguration getConfig() { return config != null ? config : (config = FileConfiguration.load(configFile)); }
    public void saveConfig() { getConfig().save(configFile); }
}
