// Stand-in for Bukkit's Enchantment: silk touch, named as the server names it.
package org.bukkit.enchantments;

public class Enchantment {
    public static final Enchantment SILK_TOUCH = new Enchantment();

    public String toString() { return "Enchantment[minecraft:silk_touch, SILK_TOUCH]"; }
}
