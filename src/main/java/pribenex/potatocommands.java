/*
 * Handles the vipfortune command for players by showing a help page or changing the plugin config.
 * Non-player senders get a refusal, and players without vipfortune.command get a permission
 * message. The addw and remw subcommands store a true or false flag under worlds.<name>, chance
 * stores the integer fortuneChance, and each write is followed by saveConfig so it persists. The
 * info and help subcommands only read the config. The block-break listener reads these same worlds
 * and fortuneChance keys when deciding on extra drops.
 */
package pribenex;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;

public class potatocommands implements CommandExecutor{
    /**
     * Set once by the constructor; supplies the description prefix used in every message and the
     * shared config that is read and written here.
     */
    Main plugin;
    public potatocommands(Main instance){
        plugin = instance;
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // Only the server's own player class passes this check, so console and command-block
        // senders stop here; returning true keeps Bukkit from printing the usage text.
        if(!(sender instanceof CraftPlayer)){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getDescription().getPrefix() + "&fOnly players can use this command!"));
            return true;
        }
        CraftPlayer hrac = (CraftPlayer)sender;
        // getName is the registered command name, not the label typed, so an alias such as /vf
        // still reaches this branch; failing either the name or the permission test lands in the
        // permission message.
        if(cmd.getName().equalsIgnoreCase("vipfortune") && sender.hasPermission("vipfortune.command")){
            // With no arguments the same page as the help subcommand is shown.
            if(args.length == 0){
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l----- &c" + this.plugin.getDescription().getPrefix() + "&f&l-----"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f** &dDeveloped by CraftDev &f**"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l--------------------"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf addw <world> &9- enable plugin in selected world"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf remw <world> &9- disable plugin in selected world"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf chance &9- set chance to drop another diamond/emerald"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf help &9- show this help page"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6You are in world: &d" + hrac.getWorld().getName()));
                // getValues(false) returns only the direct children of worlds, so this prints a
                // map such as {world=true, world_nether=false}; worlds removed with remw stay
                // listed with false.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Enabled in worlds: &2" + this.plugin.getConfig().getConfigurationSection("worlds").getValues(false)));
                // getInt yields 0 when fortuneChance is absent from the config.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Fortune Chance: &2" + this.plugin.getConfig().getInt("fortuneChance")));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
            }else{
                //addw
                if(args[0].equalsIgnoreCase("addw")){
                    // The world name is stored exactly as typed, and the listener looks up
                    // worlds.<current world name>, so the case must match the real world name; the
                    // confirmation is sent before the value is written.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getDescription().getPrefix() + "&2Success! &6World(&d" + args[1] + "&6) has been &2added!"));
                    this.plugin.getConfig().set("worlds."+args[1], true);
                    this.plugin.saveConfig();
                }
                //remw
                if(args[0].equalsIgnoreCase("remw")){
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getDescription().getPrefix() + "&2Success! &6World(&d" + args[1] + "&6) has been &cremoved!"));
                    // Storing false instead of deleting the key matters because the listener
                    // treats a missing world key as enabled, so a deleted entry would switch the
                    // world back on.
                    this.plugin.getConfig().set("worlds."+args[1], false);
                    this.plugin.saveConfig();
                }
                //chance
                if(args[0].equalsIgnoreCase("chance")){
                    // The listener compares this value with a roll of 0 to 99, so 25 gives about a
                    // 25% extra drop, 100 or more gives one on every break and 0 or less never
                    // does.
                    this.plugin.getConfig().set("fortuneChance", Integer.parseInt(args[1]));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getDescription().getPrefix() + "&6Fortune chance has been set to: &2" + args[1] + "&6%"));
                    this.plugin.saveConfig();
                }
                //info
                if(args[0].equalsIgnoreCase("info")){
                    // Shows the same three facts as the help page, each line with the prefix and
                    // without the command list.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getDescription().getPrefix() + "&6Enabled in worlds: &2" + this.plugin.getConfig().getConfigurationSection("worlds").getValues(false)));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getDescription().getPrefix() + "&6Fortune Chance: &2" + this.plugin.getConfig().getInt("fortuneChance")));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getDescription().getPrefix() + "&6You are in world: &d" + hrac.getWorld().getName()));
                }
                //help
                if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?")){
                    // Help and ? repeat the no-argument page; since each subcommand is tested by a
                    // separate if, an unrecognised first argument sends nothing.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l----- &c" + this.plugin.getDescription().getPrefix() + "&f&l-----"));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f** &dDeveloped by CraftDev &f**"));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l--------------------"));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf addw <world> &9- enable plugin in selected world"));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf remw <world> &9- disable plugin in selected world"));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf chance &9- set chance to drop another diamond/emerald"));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf help &9- show this help page"));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6You are in world: &d" + hrac.getWorld().getName()));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Enabled in worlds: &2" + this.plugin.getConfig().getConfigurationSection("worlds").getValues(false)));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Fortune Chance: &2" + this.plugin.getConfig().getInt("fortuneChance")));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
                }
            }
        }else{
            // Reached both by players lacking vipfortune.command and by any other command name
            // routed to this executor.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getDescription().getPrefix() + "&fYou don't have permissions!"));
        }
        // Always true, so Bukkit never shows the usage message for this command.
        return true;
    }
}
