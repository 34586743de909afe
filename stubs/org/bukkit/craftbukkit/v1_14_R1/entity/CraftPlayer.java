// Stand-in for the server's player: prints what it is told, without colour codes.
package org.bukkit.craftbukkit.v1_14_R1.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class CraftPlayer implements Player, PlayerInventory {
    public final Set<String> permissions = new HashSet<>();
    public final ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE);
    public World world;

    public CraftPlayer(World world) { this.world = world; }
    /**
     * Prints with colour codes stripped, rather than sending the message to a game client.
     */
    public void sendMessage(String message) { System.out.println(message.replaceAll("\u00a7.", "")); }
    public boolean hasPermission(String name) { return permissions.contains(name); }
    public World getWorld() { return world; }
    public PlayerInventory getInventory() { return this; }
    public ItemStack getItemInMainHand() { return item; }
}
