// Stand-in for the server's start class: enables the plug-in, then reads console lines as one player.
package org.bukkit.craftbukkit;

import java.nio.file.Paths;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
    public static void main(String[] args) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(Main.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
        plugin.init(description, Paths.get("plugins", description.getName()));
        plugin.onEnable();
        CraftPlayer player = new CraftPlayer(new World("world"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            String word = words[0], label = word.replaceFirst("^/", "");
            try {
                if (word.equals("break")) {
                    plugin.getServer().getPluginManager().callEvent(new BlockBreakEvent(new Block(Material.valueOf(words[1]), player.world), player));
                } else if (word.equals("world")) {
                    player.world = new World(words[1]);
                } else if (word.equals("perm") && !player.permissions.remove(words[1])) {
                    player.permissions.add(words[1]);
                } else if (word.equals("silk")) {
                    player.item.getEnchantments().merge(Enchantment.SILK_TOUCH, 1, (on, off) -> null);
                } else if (!word.isEmpty()) {
                    // Lines without a slash go to a lambda sender, whose default hasPermission
                    // allows everything.
                    plugin.getCommand(label).execute(word.startsWith("/") ? player : player::sendMessage, label, Arrays.copyOfRange(words, 1, words.length));
                }
            } catch (Exception e) {
                System.err.println(e);
                if (word.startsWith("/")) {
                    player.sendMessage("An internal error occurred while attempting to perform this command");
                }
            }
        }
    }
}
