/*
 * Runs a three-player game. A command picks the Speedrunner, Devil and Angel roles at random, then
 * teams, scatters and equips the players, and the event handlers enforce each role's rules from
 * then on. Every handler reads the shared roles map, so until the command has filled it no role
 * check matches anyone and only the mob-spawn buffs and drop records take effect. Movement keeps
 * the Angel's and Devil's compasses on the Speedrunner, and deaths destroy all drops. The Devil
 * respawns near the Speedrunner with a fresh kit, while the other two become spectators. Damage,
 * targeting and pickup events are cancelled per role, and dropped items are tracked by dropper so
 * the pickup rule knows who dropped them.
 */
package me.rohan.adp.angeldevilplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Drowned;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Hoglin;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Acts as both the plugin and its own listener, so every handler below runs on this single
 * instance and shares its fields.
 */
public final class AngelDevilPlayer extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        System.out.println("SPEEDRUNNER & ANGEL VS DEVIL");
        // This passes the instance as both listener and owning plugin; without this call none of
        // the @EventHandler methods would be called.
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    /**
     * This is a scratch list of role names, used only while roles are handed out; a slot that has
     * been taken is overwritten with the marker "0".
     */
    String[] role;
    /**
     * Maps a role name to its player and is filled by startplugin. Handlers compare event players
     * to these values by reference, and a missing key gives null, which no event entity equals.
     */
    Map<String, Player> roles = new HashMap<>();
    /** Weak keys: an entry goes with its item entity once that is picked up or despawns. */
    Map<Item, Player> itemDropped = new WeakHashMap<>();


    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        // Only the Speedrunner's moves matter here, and each such move re-aims both compasses at
        // the Speedrunner's current location.
        if (e.getPlayer() == roles.get("Speedrunner")) {
            roles.get("Angel").setCompassTarget(roles.get("Speedrunner").getLocation());
            roles.get("Devil").setCompassTarget(roles.get("Speedrunner").getLocation());
        }
    }


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only the startplugin label is handled; any other label falls through to return false,
        // which Bukkit treats as a usage error.
        if (label.equalsIgnoreCase("startplugin")) {
            // Exactly three names are needed, one for each role.
            if (args.length != 3) return false;
            // Each name must also be an online player's; if not, an earlier game's roles are kept.
            for (String arg : args) if (getServer().getPlayer(arg) == null) return false;
            roles.clear();
            // A fresh list is needed on each run because the previous run overwrote its entries
            // with "0".
            role = new String[]{"Speedrunner", "Devil", "Angel"};
            for (String arg : args) {
                // Draws an index from 0 to 2 and redraws until it lands on a role not yet taken,
                // so three different names get three different roles. Example: the first name
                // draws 1, becomes the Devil, and slot 1 turns into "0"; the second name then
                // redraws whenever it hits 1. If a name is repeated, that one player is stored
                // under two roles.
                int rand = (int) (Math.random() * 3);
                while (role[rand].equals("0")) {
                    rand = (int) (Math.random() * 3);
                }
                roles.put(role[rand], getServer().getPlayer(arg));
                role[rand] = "0";
            }

            // Amplifier 1 is Speed II, and the duration is counted in ticks.
            roles.get("Speedrunner").addPotionEffect((new PotionEffect(PotionEffectType.SPEED, 99999999, 1)));


            // These commands run as the console, so the sender's permissions don't matter. The
            // Good team is created, emptied of earlier members and then given only the Angel and
            // the Speedrunner, which lets the second spreadplayers select them by team.
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "team add Good");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "team empty Good");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "team join Good " + roles.get("Angel").getDisplayName());
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "team join Good " + roles.get("Speedrunner").getDisplayName());

            // The Devil is placed at random within 50 blocks of 0,0. The Good team is placed
            // within 30 blocks, at least 10 apart. The false argument turns off keeping teams
            // together.
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "spreadplayers 0 0 50 50 false " + roles.get("Devil").getDisplayName());
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "spreadplayers 0 0 10 30 false @e[team=Good]");

            roles.get("Angel").sendMessage("You are the Angel!");
            roles.get("Devil").sendMessage("You are the Devil!");
            roles.get("Speedrunner").sendMessage("You are the Speedrunner!");

            // Setting survival and clearing inventories comes first, so the kits below start from
            // nothing.
            roles.get("Angel").setGameMode(GameMode.SURVIVAL);
            roles.get("Devil").setGameMode(GameMode.SURVIVAL);
            roles.get("Speedrunner").setGameMode(GameMode.SURVIVAL);

            roles.get("Angel").getInventory().clear();
            roles.get("Devil").getInventory().clear();
            roles.get("Speedrunner").getInventory().clear();

            // addEnchantment checks that the enchantment and level suit the item and throws if
            // they don't; addUnsafeEnchantment skips those checks, which fire aspect and sharpness
            // on a trident need.
            ItemStack devilsTrident = new ItemStack(Material.TRIDENT);
            devilsTrident.addEnchantment(Enchantment.LOYALTY, 3);
            devilsTrident.addEnchantment(Enchantment.CHANNELING, 1);
            devilsTrident.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
            devilsTrident.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
            roles.get("Devil").getInventory().addItem(devilsTrident);
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.ZOMBIE_SPAWN_EGG, 3));
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.SKELETON_SPAWN_EGG, 3));
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.CREEPER_SPAWN_EGG, 3));
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.GHAST_SPAWN_EGG, 1));

            ItemStack devilsHelmet = new ItemStack(Material.NETHERITE_HELMET);
            // Binding stops the armour from being taken off, and vanishing deletes it on death, so
            // this gear never reaches another player.
            devilsHelmet.addEnchantment(Enchantment.BINDING_CURSE, 1);
            devilsHelmet.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            roles.get("Devil").getInventory().setHelmet(devilsHelmet);

            ItemStack devilsChestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
            devilsChestplate.addEnchantment(Enchantment.BINDING_CURSE, 1);
            devilsChestplate.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            roles.get("Devil").getInventory().setChestplate(devilsChestplate);

            ItemStack devilsLeggings = new ItemStack(Material.NETHERITE_LEGGINGS);
            devilsLeggings.addEnchantment(Enchantment.BINDING_CURSE, 1);
            devilsLeggings.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            roles.get("Devil").getInventory().setLeggings(devilsLeggings);

            ItemStack devilsBoots = new ItemStack(Material.NETHERITE_BOOTS);
            devilsBoots.addEnchantment(Enchantment.BINDING_CURSE, 1);
            devilsBoots.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            roles.get("Devil").getInventory().setBoots(devilsBoots);


            // Both hunters get a compass, which onMove keeps pointed at the Speedrunner.
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.COMPASS));
            roles.get("Angel").getInventory().addItem(new ItemStack(Material.COMPASS));

            roles.get("Devil").getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 4));

            ItemStack godbow = new ItemStack(Material.BOW);
            // These levels go past the game's normal maximums, which only the unsafe call allows.
            godbow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 6);
            godbow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 10);
            godbow.addUnsafeEnchantment(Enchantment.VANISHING_CURSE, 1);
            godbow.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
            roles.get("Angel").getInventory().addItem(godbow);

            // A single arrow is enough because the bow has infinity.
            roles.get("Angel").getInventory().addItem(new ItemStack(Material.ARROW));
            roles.get("Angel").getInventory().addItem(new ItemStack(Material.TOTEM_OF_UNDYING, 3));
            roles.get("Angel").getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 5));
            roles.get("Angel").getInventory().addItem(new ItemStack(Material.ENCHANTED_GOLDEN_APPLE, 1));
            roles.get("Angel").getInventory().addItem(new ItemStack(Material.GOLDEN_CARROT, 16));

            ItemStack godsword = new ItemStack(Material.GOLDEN_SWORD);
            // Sharpness 25 and unbreaking 100 are far past normal limits, so each one needs the
            // unsafe call.
            godsword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 25);
            godsword.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
            godsword.addUnsafeEnchantment(Enchantment.DURABILITY, 100);
            roles.get("Angel").getInventory().addItem(godsword);

            ItemStack godHelm = new ItemStack(Material.GOLDEN_HELMET);
            godHelm.addEnchantment(Enchantment.BINDING_CURSE, 1);
            godHelm.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            godHelm.addUnsafeEnchantment(Enchantment.DURABILITY, 20);
            // Stacking every protection type on every piece makes the Angel resist melee, fire,
            // explosions and projectiles alike.
            godHelm.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 8);
            godHelm.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 8);
            godHelm.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 8);
            godHelm.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 8);
            godHelm.addUnsafeEnchantment(Enchantment.OXYGEN, 8);
            roles.get("Angel").getInventory().setHelmet(godHelm);


            ItemStack godChest = new ItemStack(Material.DIAMOND_CHESTPLATE);
            godChest.addEnchantment(Enchantment.BINDING_CURSE, 1);
            godChest.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            godChest.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
            godChest.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 8);
            godChest.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 8);
            godChest.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 8);
            godChest.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 8);
            roles.get("Angel").getInventory().setChestplate(godChest);

            ItemStack godLegs = new ItemStack(Material.IRON_LEGGINGS);
            godLegs.addEnchantment(Enchantment.BINDING_CURSE, 1);
            godLegs.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            godLegs.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
            godLegs.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 8);
            godLegs.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 8);
            godLegs.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 8);
            godLegs.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 8);
            roles.get("Angel").getInventory().setLeggings(godLegs);


            ItemStack godBoots = new ItemStack(Material.DIAMOND_BOOTS);
            godBoots.addEnchantment(Enchantment.BINDING_CURSE, 1);
            godBoots.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            godBoots.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
            godBoots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 8);
            godBoots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 8);
            godBoots.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 8);
            godBoots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 8);
            godBoots.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 3);
            // Feather falling 20 exists only on these boots, on top of the protections shared with
            // the other pieces.
            godBoots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 20);
            roles.get("Angel").getInventory().setBoots(godBoots);
            return true;
        }


        return false;
    }


    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        // When the Devil dies, the respawn point is moved close to the Speedrunner before the
        // respawn happens.
        if (e.getEntity() == roles.get("Devil")) {
            // The offset runs from 30 to 51 blocks: Math.random()*22+30 lies in [30, 52) and the
            // cast truncates it. Example: with the Speedrunner at x = 100.7 and a draw of 0.5, the
            // result is 100 + 41 = 141. Both axes add a positive offset, so the point always lies
            // toward +x and +z, and it uses the Devil's world with the Speedrunner's coordinates.
            int x = (int) roles.get("Speedrunner").getLocation().getX() + (int) (Math.random() * 22 + 30);
            int z = (int) roles.get("Speedrunner").getLocation().getZ() + (int) (Math.random() * 22 + 30);
            // Y is just above the highest block at that column, so the spawn point is on the surface.
            // There is no bed, so the point is forced. The location is set before the respawn
            // happens, so it takes effect for this death.
            roles.get("Devil").setBedSpawnLocation(new Location(roles.get("Devil").getWorld(), x, roles.get("Devil").getWorld().getHighestBlockYAt(x, z) + 1, z), true);
            // Clearing the drops while keepInventory is off makes the dead player's items vanish
            // instead of falling for others to take.
            e.getDrops().clear();
            e.setKeepInventory(false);
        }
        // The Angel and the Speedrunner get the same drop rule, so no role's gear ever ends up on
        // the ground.
        if (e.getEntity() == roles.get("Angel")) {
            e.getDrops().clear();
            e.setKeepInventory(false);
        }

        if (e.getEntity() == roles.get("Speedrunner")) {
            e.getDrops().clear();
            e.setKeepInventory(false);
        }
    }

    @EventHandler
    public void EntityTarget(EntityTargetEvent e) {
        // A null target means the mob is dropping its target, and that case is left alone.
        if (e.getTarget() == null) return;
        if (e.getTarget() instanceof Player) {
            // Any Monster is kept from targeting the Devil; mobs that aren't Monster are not
            // covered by this check.
            if (e.getTarget() == roles.get("Devil") && e.getEntity() instanceof Monster) {
                e.setCancelled(true);
            }
        }
    }


    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
        // The respawn kit differs from the starting kit: the trident has only loyalty, and the
        // beef stack is 8 rather than 4.
        if (e.getPlayer() == roles.get("Devil")) {
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.ZOMBIE_SPAWN_EGG, 3));
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.SKELETON_SPAWN_EGG, 3));
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.CREEPER_SPAWN_EGG, 3));
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.GHAST_SPAWN_EGG, 1));
            ItemStack devilsTrident = new ItemStack(Material.TRIDENT);
            devilsTrident.addEnchantment(Enchantment.LOYALTY, 3);
            roles.get("Devil").getInventory().addItem(devilsTrident);
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 8));

            ItemStack devilsHelmet = new ItemStack(Material.NETHERITE_HELMET);
            devilsHelmet.addEnchantment(Enchantment.BINDING_CURSE, 1);
            devilsHelmet.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            roles.get("Devil").getInventory().setHelmet(devilsHelmet);

            ItemStack devilsChestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
            devilsChestplate.addEnchantment(Enchantment.BINDING_CURSE, 1);
            devilsChestplate.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            roles.get("Devil").getInventory().setChestplate(devilsChestplate);

            ItemStack devilsLeggings = new ItemStack(Material.NETHERITE_LEGGINGS);
            devilsLeggings.addEnchantment(Enchantment.BINDING_CURSE, 1);
            devilsLeggings.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            roles.get("Devil").getInventory().setLeggings(devilsLeggings);

            ItemStack devilsBoots = new ItemStack(Material.NETHERITE_BOOTS);
            devilsBoots.addEnchantment(Enchantment.BINDING_CURSE, 1);
            devilsBoots.addEnchantment(Enchantment.VANISHING_CURSE, 1);
            roles.get("Devil").getInventory().setBoots(devilsBoots);

            // A new compass is given because the old one was destroyed with the Devil's drops, and
            // onMove keeps re-aiming it.
            roles.get("Devil").getInventory().addItem(new ItemStack(Material.COMPASS));
        }
        // The Angel and the Speedrunner get no second life: their respawn puts them in spectator
        // mode.
        if (e.getPlayer() == roles.get("Angel")) {
            e.getPlayer().setGameMode(GameMode.SPECTATOR);
            e.getPlayer().sendMessage("You failed your job");
        }
        if (e.getPlayer() == roles.get("Speedrunner")) {
            e.getPlayer().setGameMode(GameMode.SPECTATOR);
            e.getPlayer().sendMessage("Rip you lost");
        }
    }


    @EventHandler
    public void checkDamage(EntityDamageByEntityEvent e) {
        // Only hits whose damager is the player entity itself are matched here. For a projectile,
        // the damager is the projectile entity.
        if (e.getDamager().getType() == EntityType.PLAYER) {
            // The Angel may not hurt the dragon or the Speedrunner.
            if (e.getDamager().equals(roles.get("Angel"))) {//Is angel
                if (e.getEntityType() == EntityType.ENDER_DRAGON) {
                    e.setCancelled(true);
                }
                if (e.getEntityType() == EntityType.PLAYER && e.getEntity() == roles.get("Speedrunner")) {
                    e.setCancelled(true);
                }
            }
            // The Devil may not hurt the dragon.
            if (e.getDamager().equals(roles.get("Devil"))) {//Is devil
                if (e.getEntityType() == EntityType.ENDER_DRAGON) {
                    e.setCancelled(true);
                }
            }
            // The Speedrunner may not hit any player. These checks are separate ifs, so a player
            // stored under two roles gets the rules of both.
            if (e.getDamager().equals(roles.get("Speedrunner"))) {//Is speedrunner
                if (e.getEntityType() == EntityType.PLAYER) {
                    e.setCancelled(true);
                }
            }
        }
    }

    @EventHandler
    public void onPickup(EntityPickupItemEvent e) {
        // The pickup is cancelled only when the Speedrunner takes an item the Angel or the Devil
        // dropped. An item with no record gives null from the map, which matches neither role once
        // the roles are set.
        if (e.getEntity().getType() == EntityType.PLAYER && e.getEntity() == roles.get("Speedrunner")
                && (itemDropped.get(e.getItem()) == roles.get("Angel") || itemDropped.get(e.getItem()) == roles.get("Devil"))) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void drop(PlayerDropItemEvent e) {
        // Records who dropped the item for onPickup; only items a player drops pass through this
        // event, so all other items stay unrecorded.
        itemDropped.put(e.getItemDrop(), e.getPlayer());
    }

    @EventHandler
    public void onMobSpawning(CreatureSpawnEvent event) {
        // This runs for every creature spawn whatever the cause, so natural mobs and mobs from
        // spawn eggs get the same buffs.
        if (event.getEntityType() == EntityType.CREEPER) {
            Creeper creeper = (Creeper) event.getEntity();
            creeper.setPowered(true);
            // Raising the base maximum does not heal the mob; the setHealth at the end of this
            // method does.
            creeper.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
        }
        if (event.getEntityType() == EntityType.ZOMBIE) {
            Zombie zombie = (Zombie) event.getEntity();
            zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
            // Potion amplifiers count from zero, so 3 is Resistance IV and 1 is Strength II; the
            // durations are in ticks.
            zombie.addPotionEffect((new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 99999999, 3)));
            zombie.addPotionEffect((new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 1)));
            zombie.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
        }
        if (event.getEntityType() == EntityType.SKELETON) {
            Skeleton skeleton = (Skeleton) event.getEntity();
            skeleton.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
            skeleton.addPotionEffect((new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 2)));
            skeleton.addPotionEffect((new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 1)));
            skeleton.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
            ItemStack strongbow = new ItemStack(Material.BOW);
            // These levels are within range for a bow, so the checked addEnchantment is enough
            // here.
            strongbow.addEnchantment(Enchantment.ARROW_DAMAGE, 5);
            strongbow.addEnchantment(Enchantment.ARROW_FIRE, 1);
            strongbow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 1);
            skeleton.getEquipment().setItemInMainHand(strongbow);
        }
        if (event.getEntityType() == EntityType.SPIDER) {
            Spider spider = (Spider) event.getEntity();
            spider.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
            spider.addPotionEffect((new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 2)));
            spider.addPotionEffect((new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 1)));
        }

        if (event.getEntityType() == EntityType.ENDERMAN) {
            Enderman enderman = (Enderman) event.getEntity();
            enderman.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
        }
        if (event.getEntityType() == EntityType.SILVERFISH) {
            Silverfish silverfish = (Silverfish) event.getEntity();
            silverfish.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(15);
        }
        if (event.getEntityType() == EntityType.WITCH) {
            Witch witch = (Witch) event.getEntity();
            witch.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
        }
        if (event.getEntityType() == EntityType.DROWNED) {
            Drowned drowned = (Drowned) event.getEntity();
            drowned.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
            drowned.addPotionEffect((new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 2)));
            drowned.addPotionEffect((new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 1)));
        }
        if (event.getEntityType() == EntityType.BLAZE) {
            Blaze blaze = (Blaze) event.getEntity();
            blaze.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
        }
        if (event.getEntityType() == EntityType.PIGLIN) {
            Piglin piglin = (Piglin) event.getEntity();
            piglin.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
            ItemStack strongsword = new ItemStack(Material.DIAMOND_SWORD);
            // Sharpness 5 and fire aspect 2 are within the sword's limits, so the checked call
            // does not throw.
            strongsword.addEnchantment(Enchantment.DAMAGE_ALL, 5);
            strongsword.addEnchantment(Enchantment.FIRE_ASPECT, 2);
            piglin.getEquipment().setItemInMainHand(strongsword);
        }
        if (event.getEntityType() == EntityType.HOGLIN) {
            Hoglin hoglin = (Hoglin) event.getEntity();
            hoglin.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
        }
        if (event.getEntityType() == EntityType.GHAST) {
            Ghast ghast = (Ghast) event.getEntity();
            ghast.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(50);
        }
        if (event.getEntityType() == EntityType.WITHER_SKELETON) {
            WitherSkeleton witherSkeleton = (WitherSkeleton) event.getEntity();
            witherSkeleton.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
            ItemStack strongsword = new ItemStack(Material.DIAMOND_SWORD);
            strongsword.addEnchantment(Enchantment.DAMAGE_ALL, 5);
            witherSkeleton.getEquipment().setItemInMainHand(strongsword);
        }
        // The dragon gets the largest health boost of all the listed mobs.
        if (event.getEntityType() == EntityType.ENDER_DRAGON) {
            EnderDragon enderDragon = (EnderDragon) event.getEntity();
            enderDragon.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(250);
        }
        // A raised maximum leaves the health where it was, so the new mob is healed up to it.
        event.getEntity().setHealth(event.getEntity().getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
    }


    @Override
    public void onDisable() {
        // Only logs on shutdown; nothing is saved, so the roles map is empty after a restart until
        // startplugin runs again.
        System.out.println("hardcore modes plugin turn off");
    }


}
