// Stand-in for the Bukkit API: the entity types the plugin names, and a dropped item.
package org.bukkit.entity;

public enum EntityType {
    PLAYER(Player.class), DROPPED_ITEM(Item.class), CREEPER(Creeper.class), ZOMBIE(Zombie.class),
    DROWNED(Drowned.class), SKELETON(Skeleton.class), WITHER_SKELETON(WitherSkeleton.class),
    SPIDER(Spider.class), ENDERMAN(Enderman.class), SILVERFISH(Silverfish.class), WITCH(Witch.class),
    BLAZE(Blaze.class), PIGLIN(Piglin.class), HOGLIN(Hoglin.class), GHAST(Ghast.class),
    ENDER_DRAGON(EnderDragon.class);

    private final Class<? extends Entity> entityClass;

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
