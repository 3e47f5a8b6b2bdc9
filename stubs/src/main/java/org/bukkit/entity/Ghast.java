// Stand-in for the Bukkit API: a mob of this type, not a Monster.
package org.bukkit.entity;

public class Ghast extends LivingEntity {
}
