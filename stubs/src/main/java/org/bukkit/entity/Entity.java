// Stand-in for the Bukkit API: anything in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    /**
     * Null until the first teleport, unlike Bukkit, where every entity has a location.
     */
    private Location location;

    public EntityType getType() {
        for (EntityType type : EntityType.values()) {
            if (type.getEntityClass() == getClass()) return type;
        }
        throw new IllegalStateException("no EntityType for " + getClass());
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void teleport(Location location) {
        this.location = location;
    }
}
