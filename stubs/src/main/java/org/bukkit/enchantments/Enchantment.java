// Stand-in for the Bukkit API: the enchantments the plugin names, each with its maximum level.
package org.bukkit.enchantments;

public enum Enchantment {
    LOYALTY(3), CHANNELING(1), FIRE_ASPECT(2), DAMAGE_ALL(5), BINDING_CURSE(1), VANISHING_CURSE(1),
    ARROW_DAMAGE(5), ARROW_INFINITE(1), DURABILITY(3), KNOCKBACK(2), PROTECTION_ENVIRONMENTAL(4),
    PROTECTION_FIRE(4), PROTECTION_EXPLOSIONS(4), PROTECTION_PROJECTILE(4), PROTECTION_FALL(4),
    OXYGEN(3), DEPTH_STRIDER(3), ARROW_FIRE(1), ARROW_KNOCKBACK(2);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
