// Stand-in for the Bukkit API: a mob of this type.
package org.bukkit.entity;

public class Witch extends Monster {
}
