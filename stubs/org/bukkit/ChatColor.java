// Stand-in for Bukkit's ChatColor: colour-code translation.
package org.bukkit;

public class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("(?i)" + altColorChar + "([0-9a-fk-or])", "\u00a7$1");
    }
}
