// Stand-in for the Bukkit API: a flat world, its ground at one height everywhere.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {
    private final int groundHeight;

    public World(int groundHeight) {
        this.groundHeight = groundHeight;
    }

    public int getHighestBlockYAt(int x, int z) {
        return groundHeight;
    }

    public Location getSpawnLocation() {
        return new Location(this, 0, groundHeight + 1, 0);
    }

    /** Creates a mob of that type there; a living one's spawn goes to the plugins first. */
    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity;
        try {
            entity = type.getEntityClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot spawn " + type, e);
        }
        entity.teleport(location);
        if (entity instanceof LivingEntity) {
            Bukkit.getServer().getPluginManager().callEvent(new CreatureSpawnEvent((LivingEntity) entity));
        }
        return entity;
    }
}
