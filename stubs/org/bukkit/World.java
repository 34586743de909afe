// Stand-in for a world: a name; it prints each item dropped.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;

    public World(String name) { this.name = name; }
    public String getName() { return name; }
    public void dropItemNaturally(Location location, ItemStack item) { System.out.println(name + " drops " + item.getType()); }
}
