// Stand-in for Bukkit's YAML configuration: nested maps under dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> map;

    public FileConfiguration(Map<String, Object> map) { this.map = map; }

    public static FileConfiguration load(Path file) {
        try {
            return new FileConfiguration(new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save(Path file) {
        try {
            Files.write(file, new Yaml().dumpAsMap(map).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean ? (Boolean) get(path) : def; }
    /**
     * A missing path gives a section over null here, where Bukkit returns null.
     */
    public FileConfiguration getConfigurationSection(String path) { return new FileConfiguration((Map<String, Object>) get(path)); }
    /**
     * Ignores deep and returns the backing map, whereas Bukkit returns a fresh map, with dotted
     * nested keys when deep is set.
     */
    public Map<String, Object> getValues(boolean deep) { return map; }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.", 2);
        if (keys.length == 1) {
            map.put(path, value);
        } else {
            new FileConfiguration((Map<String, Object>) map.computeIfAbsent(keys[0], key -> new LinkedHashMap<>())).set(keys[1], value);
        }
    }
}
