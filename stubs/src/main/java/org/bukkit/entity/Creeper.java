// Stand-in for the Bukkit API: a creeper, which may be powered.
package org.bukkit.entity;

public class Creeper extends Monster {
    private boolean powered;

    public boolean isPowered() {
        return powered;
    }

    public void setPowered(boolean powered) {
        this.powered = powered;
    }
}
