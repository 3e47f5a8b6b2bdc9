/*
 * Drives the plugin end to end inside the stub server. Each test loads it through plugin.yml and
 * joins three players, and most tests then start a game with the startplugin command and read the
 * randomly dealt roles back from the plugin's roles map. Events are built by hand and passed
 * through the plugin manager. The assertions then read what the listeners changed on the event
 * itself or on the players and mobs. JUnit makes a fresh instance for each test, so the server,
 * the message list and the role fields never carry over from one test to the next.
 */
package me.rohan.adp.angeldevilplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Plays the plugin in the stand-in server. Roles are random, so they are read from the plugin. */
class AngelDevilPlayerTest {
    /**
     * The devil's four armour pieces as Arrays.toString prints them, boots first. Both the start
     * kit and the respawn kit must end with exactly this text.
     */
    private static final String CURSED_NETHERITE = "1 NETHERITE_BOOTS {BINDING_CURSE=1, VANISHING_CURSE=1}, "
            + "1 NETHERITE_LEGGINGS {BINDING_CURSE=1, VANISHING_CURSE=1}, 1 NETHERITE_CHESTPLATE {BINDING_CURSE=1, "
            + "VANISHING_CURSE=1}, 1 NETHERITE_HELMET {BINDING_CURSE=1, VANISHING_CURSE=1}";
    private final Server server = new Server();
    /**
     * Collects every message sent to the told::add sender, so its size counts the usage lines the
     * server sent back after a false onCommand.
     */
    private final List<String> told = new ArrayList<>();
    private AngelDevilPlayer plugin;
    /**
     * Null until startGame has run.
     */
    private Player speedrunner, devil, angel;

    @BeforeEach
    void enable() throws ReflectiveOperationException {
        // Must come before loadPlugin, because World.spawnEntity reaches the plugin manager
        // through Bukkit.getServer().
        Bukkit.setServer(server);
        plugin = (AngelDevilPlayer) server.loadPlugin();
        server.join("ann");
        server.join("bo");
        server.join("cy");
    }

    private void startGame() {
        // The roles map is keyed by role name. The test never assumes which of ann, bo or cy got
        // which role.
        server.dispatchCommand(told::add, "startplugin ann bo cy");
        speedrunner = plugin.roles.get("Speedrunner");
        devil = plugin.roles.get("Devil");
        angel = plugin.roles.get("Angel");
    }

    /**
     * Returns the same event object, so callers can read isCancelled or the changed fields after
     * every listener has run.
     */
    private <E extends Event> E fire(E event) {
        server.getPluginManager().callEvent(event);
        return event;
    }

    private static String kit(Player player) {
        return Arrays.toString(player.getInventory().getContents());
    }

    @Test
    void startpluginTakesThreeNamesAndHandsOutRolesAndKits() {
        // Two names are one too few, so the server sends the usage text from plugin.yml and no
        // roles are dealt.
        server.dispatchCommand(told::add, "startplugin ann bo");
        assertEquals(Collections.singletonList("/startplugin <player> <player> <player>"), told);
        assertTrue(plugin.roles.isEmpty());

        Player ann = server.getPlayer("ann");
        // Ann starts as a spectator carrying 64 arrows, to prove that starting a game switches her
        // back to survival and replaces her inventory.
        ann.setGameMode(GameMode.SPECTATOR);
        ann.getInventory().addItem(new ItemStack(Material.ARROW, 64));
        startGame();
        assertEquals(1, told.size(), "no usage after a good start");
        assertEquals(new HashSet<>(Arrays.asList(ann, server.getPlayer("bo"), server.getPlayer("cy"))),
                new HashSet<>(plugin.roles.values()));
        assertEquals("[SPEED amplifier 1 for 99999999 ticks]", speedrunner.getActivePotionEffects().toString());
        for (Player player : plugin.roles.values()) assertEquals(GameMode.SURVIVAL, player.getGameMode());
        assertFalse(kit(ann).contains("64 ARROW"));
        // The enchantment levels come from the plugin's kit and may pass the enum's maximums. For
        // example, the bow's ARROW_DAMAGE=6 is above the stub's maximum of 5.
        assertTrue(kit(devil).startsWith("[1 TRIDENT {LOYALTY=3, CHANNELING=1, FIRE_ASPECT=2, DAMAGE_ALL=2}, "));
        assertTrue(kit(devil).endsWith(CURSED_NETHERITE + "]"));
        assertTrue(kit(angel).contains("1 BOW {ARROW_DAMAGE=6, "));
        assertTrue(kit(angel).endsWith("1 GOLDEN_HELMET {BINDING_CURSE=1, VANISHING_CURSE=1, DURABILITY=20, "
                + "PROTECTION_ENVIRONMENTAL=8, PROTECTION_FIRE=8, PROTECTION_EXPLOSIONS=8, PROTECTION_PROJECTILE=8, OXYGEN=8}]"));

        // The name "cyy" never joined, so getPlayer finds no player and the usage is sent a second
        // time. assertSame then shows the roles were not dealt again.
        server.dispatchCommand(told::add, "startplugin ann bo cyy");
        assertEquals(2, told.size(), "usage for a name that is not online");
        assertSame(devil, plugin.roles.get("Devil"));
    }

    @Test
    void compassesFollowTheSpeedrunnersMovesOnly() {
        startGame();
        speedrunner.teleport(new Location(speedrunner.getWorld(), 100, 65, -40));
        // Captures the speedrunner's location at (100, 65, -40) as it was when the move event
        // fired.
        Location followed = fire(new PlayerMoveEvent(speedrunner)).getPlayer().getLocation();
        // Moves the speedrunner away without firing an event. A move event from the angel must
        // then leave both compasses on the captured object. Location has no equals, so assertSame
        // and assertEquals would check the same identity.
        speedrunner.teleport(new Location(speedrunner.getWorld(), 0, 65, 0));
        fire(new PlayerMoveEvent(angel));
        assertSame(followed, angel.getCompassTarget());
        assertSame(followed, devil.getCompassTarget());
    }

    @Test
    void deathsDropNothingAndPutTheDevilsSpawnNearTheSpeedrunner() {
        startGame();
        speedrunner.teleport(new Location(speedrunner.getWorld(), 100, 65, -40));
        for (Player player : plugin.roles.values()) {
            PlayerDeathEvent death = new PlayerDeathEvent(player, new ArrayList<>(Arrays.asList(new ItemStack(Material.COMPASS))));
            // keepInventory starts true and the drops hold a compass, so each check below shows
            // the listener actively cleared the drops and turned keepInventory off.
            death.setKeepInventory(true);
            fire(death);
            assertTrue(death.getDrops().isEmpty());
            assertFalse(death.getKeepInventory());
        }
        // The devil's bed point is random, so it is drawn 100 times. With the speedrunner at (100,
        // -40), the bounds 130..151 and -10..11 allow an offset of 30 to 51 on each axis.
        for (int death = 0; death < 100; death++) {
            fire(new PlayerDeathEvent(devil, new ArrayList<>()));
            // The stub returns null here unless the point was set with force and lies above the
            // flat ground at 64. A non-null point therefore also shows both conditions held, and Y
            // must be 65.
            Location bed = devil.getBedSpawnLocation();
            assertTrue(bed.getX() >= 130 && bed.getX() <= 151 && bed.getZ() >= -10 && bed.getZ() <= 11, bed.toString());
            assertEquals(devil.getWorld().getHighestBlockYAt((int) bed.getX(), (int) bed.getZ()) + 1, bed.getY());
        }
    }

    @Test
    void theDevilRespawnsWithANewKitAndTheOthersSpectate() {
        startGame();
        // Clearing the inventory first leaves only the respawn kit in the string. That kit's
        // trident carries LOYALTY=3 alone, unlike the one in the start kit.
        devil.getInventory().clear();
        fire(new PlayerRespawnEvent(devil));
        assertEquals("[3 ZOMBIE_SPAWN_EGG, 3 SKELETON_SPAWN_EGG, 3 CREEPER_SPAWN_EGG, 1 GHAST_SPAWN_EGG, 1 TRIDENT {LOYALTY=3}, "
                + "8 COOKED_BEEF, 1 COMPASS, " + CURSED_NETHERITE + "]", kit(devil));
        fire(new PlayerRespawnEvent(angel));
        fire(new PlayerRespawnEvent(speedrunner));
        assertEquals(GameMode.SPECTATOR, angel.getGameMode());
        assertEquals(GameMode.SPECTATOR, speedrunner.getGameMode());
    }

    @Test
    void onlyMonstersStopTargetingOnlyTheDevil() {
        startGame();
        // Zombie is a Monster in the stubs but Ghast only extends LivingEntity. Only the first,
        // aimed at the devil, is cancelled.
        assertTrue(fire(new EntityTargetEvent(new Zombie(), devil)).isCancelled());
        assertFalse(fire(new EntityTargetEvent(new Ghast(), devil)).isCancelled());
        assertFalse(fire(new EntityTargetEvent(new Zombie(), angel)).isCancelled());
    }

    private boolean hitCancelled(Player damager, Entity target) {
        return fire(new EntityDamageByEntityEvent(damager, target)).isCancelled();
    }

    @Test
    void damageRulesFollowTheRoles() {
        startGame();
        // The angel may not hit the speedrunner or the dragon, the devil may not hit the dragon,
        // and the speedrunner may not hit the devil. The devil hitting the speedrunner goes
        // through.
        assertTrue(hitCancelled(angel, speedrunner));
        assertTrue(hitCancelled(angel, new EnderDragon()));
        assertTrue(hitCancelled(devil, new EnderDragon()));
        assertTrue(hitCancelled(speedrunner, devil));
        assertFalse(hitCancelled(devil, speedrunner));
    }

    private Item thrownBy(Player player) {
        // Each call makes a new compass item, and the item entity is read back from the event
        // after the listeners ran.
        return fire(new PlayerDropItemEvent(player, new Item(new ItemStack(Material.COMPASS)))).getItemDrop();
    }

    private boolean pickupCancelled(Player player, Item item) {
        return fire(new EntityPickupItemEvent(player, item)).isCancelled();
    }

    @Test
    void theSpeedrunnerCannotPickUpWhatTheAngelOrTheDevilThrew() {
        startGame();
        assertTrue(pickupCancelled(speedrunner, thrownBy(angel)));
        assertTrue(pickupCancelled(speedrunner, thrownBy(devil)));
        assertFalse(pickupCancelled(speedrunner, thrownBy(speedrunner)));
        assertFalse(pickupCancelled(angel, thrownBy(devil)));
    }

    private LivingEntity spawn(EntityType type) {
        // spawnEntity fires a CreatureSpawnEvent before it returns, so the plugin's buffs are
        // already on the mob. No game is started in that test, so the buffs do not depend on one.
        return (LivingEntity) server.getWorlds().get(0).spawnEntity(new Location(server.getWorlds().get(0), 0, 65, 0), type);
    }

    @Test
    void spawnedMobsAreStronger() {
        Creeper creeper = (Creeper) spawn(EntityType.CREEPER);
        assertTrue(creeper.isPowered());
        // The stub starts every mob at 20 max health and 20 health, so both values must have been
        // raised to 25.
        assertEquals(25, creeper.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
        assertEquals(25, creeper.getHealth());
        LivingEntity zombie = spawn(EntityType.ZOMBIE);
        // The stub keeps effects in insertion order, so this string also fixes the order in which
        // the plugin adds the two effects.
        assertEquals("[DAMAGE_RESISTANCE amplifier 3 for 99999999 ticks, INCREASE_DAMAGE amplifier 1 for 9999999 ticks]",
                zombie.getActivePotionEffects().toString());
        assertEquals("1 DIAMOND_HELMET", zombie.getEquipment().getHelmet().toString());
        assertEquals("1 BOW {ARROW_DAMAGE=5, ARROW_FIRE=1, ARROW_KNOCKBACK=1}",
                spawn(EntityType.SKELETON).getEquipment().getItemInMainHand().toString());
        assertEquals(250, spawn(EntityType.ENDER_DRAGON).getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
    }
}
