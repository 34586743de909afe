// Stand-in for Bukkit's Location, without coordinates.
package org.bukkit;

public class Location {
}
