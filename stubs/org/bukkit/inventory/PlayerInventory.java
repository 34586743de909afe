// Stand-in for Bukkit's PlayerInventory: the item in the main hand.
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack getItemInMainHand();
}
