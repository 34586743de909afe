// Stand-in for Bukkit's ItemStack: a material and its enchantments.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Material type) { this.type = type; }
    public Material getType() { return type; }
    /**
     * Returns the live map, where Bukkit returns an unmodifiable copy.
     */
    public Map<Enchantment, Integer> getEnchantments() { return enchantments; }
}
