// Stand-in for Bukkit's Material: the materials used here.
package org.bukkit;

public enum Material { STONE, DIAMOND_ORE, EMERALD_ORE, DIAMOND, EMERALD, DIAMOND_PICKAXE }
