// Stand-in for the Bukkit API: the attribute the plugin sets.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_MAX_HEALTH
}
