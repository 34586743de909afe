// Stand-in for Bukkit's plugin.yml reader.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    /**
     * Loads without checking required keys, where Bukkit rejects a file that lacks them.
     */
    public PluginDescriptionFile(InputStream stream) { yaml = new Yaml().load(stream); }
    public String getName() { return (String) yaml.get("name"); }
    public String getMain() { return (String) yaml.get("main"); }
    public String getPrefix() { return (String) yaml.get("prefix"); }
    public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) yaml.get("commands"); }
}
