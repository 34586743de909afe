/*
 * Gives a chance of one extra diamond or emerald when a player breaks the matching ore. It applies
 * only if the world flag is true or missing, the player has vipfortune.use, and the main-hand
 * item's enchantment map text has no "silk". The extra item is dropped naturally at the block and
 * the player gets a luck message.
 */
package pribenex;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class potatoelistener01 implements Listener {
  Main plugin;
  
  public potatoelistener01(Main instance) {
    this.plugin = instance;
  }
  
  @EventHandler
  public void onBreak(BlockBreakEvent e) {
    Player player = e.getPlayer();
    Random random = new Random();
    // Worked example: with fortuneChance 30, rolls 0 to 29 pass the chance < theChance test, so 30
    // of the 100 possible values give the extra drop.
    int chance = random.nextInt(100);
    int theChance = this.plugin.getConfig().getInt("fortuneChance");
    if (this.plugin.getConfig().getBoolean("worlds." + player.getWorld().getName(), true) && player.hasPermission("vipfortune.use") && 
      !player.getInventory().getItemInMainHand().getEnchantments().toString().contains("silk")) {
      if (e.getBlock().getType() == Material.DIAMOND_ORE && chance < theChance) {
        e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.DIAMOND));
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getDescription().getPrefix() + "You were lucky and got extra loot!"));
      } 
    
      if (e.getBlock().getType() == Material.EMERALD_ORE && chance < theChance) {
        e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.EMERALD));
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getDescription().getPrefix() + "You were lucky and got extra loot!"));
      } 
    } 
  }
}
