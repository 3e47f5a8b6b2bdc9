// Stand-in for the Bukkit API: the potion effect types the plugin gives.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED, DAMAGE_RESISTANCE, INCREASE_DAMAGE
}
