package pribenex;

import org.bukkit.plugin.java.JavaPlugin;

/** Binds the vipfortune command and the block-break listener on enable. */
public class Main extends JavaPlugin {
    public void onEnable(){
        // Bukkit writes config.yml only when it is missing, so existing edits survive a restart.
        saveDefaultConfig();
        // Throws NullPointerException if plugin.yml declares no vipfortune command.
        getCommand("vipfortune").setExecutor(new potatocommands(this));
        getServer().getPluginManager().registerEvents(new potatoelistener01(this), this);
    }
}
