// Stand-in for Bukkit's Block: a material in a world.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    private final Material type;
    private final World world;

    public Block(Material type, World world) {
        this.type = type;
        this.world = world;
    }

    public Material getType() { return type; }
    public World getWorld() { return world; }
    public Location getLocation() { return new Location(); }
}
