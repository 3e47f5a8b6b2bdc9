// The stand-in server's console: it loads the plugin that plugin.yml names and plays a game from typed lines.
package me.rohan.adp.stub;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
    private final Server server = new Server();
    private final PluginManager events = server.getPluginManager();
    private final World world = server.getWorlds().get(0);
    /** Dropped items by number; a picked-up one leaves null. */
    private final List<Item> items = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        new Console().run();
    }

    private void run() throws Exception {
        Bukkit.setServer(server);
        JavaPlugin plugin = server.loadPlugin();
        System.out.println("Lines: join, move, die, respawn, spawn, target, hit, drop, pickup, show, stop, or a command.");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !(line = line.trim()).equals("stop"); line = input.readLine()) {
            if (line.isEmpty()) continue;
            try {
                play(line.split("\\s+"), line);
            } catch (RuntimeException e) {
                System.out.println("[ERROR] " + line + ": " + e);
            }
        }
        plugin.onDisable();
    }

    private void play(String[] words, String line) {
        switch (words[0]) {
            case "join":
                server.join(words[1]);
                System.out.println(words[1] + " joined the game");
                break;
            case "move": {
                Player player = player(words[1]);
                player.teleport(new Location(player.getWorld(), Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                // The player is moved before the event fires, and nothing undoes the move
                // afterwards. On a server, a cancelled move event puts the player back.
                events.callEvent(new PlayerMoveEvent(player));
                break;
            }
            case "die": {
                Player player = player(words[1]);
                PlayerDeathEvent death = new PlayerDeathEvent(player, new ArrayList<>(Arrays.asList(player.getInventory().getContents())));
                events.callEvent(death);
                if (!death.getKeepInventory()) player.getInventory().clear();
                System.out.println(player.getName() + " died");
                for (ItemStack drop : death.getDrops()) drop(drop, player.getLocation());
                break;
            }
            case "respawn": {
                Player player = player(words[1]);
                Location bed = player.getBedSpawnLocation();
                // On a server the respawn point travels in the respawn event and the player is
                // moved after it. Here the player is moved first, so listeners already see the new
                // location.
                player.teleport(bed != null ? bed : player.getWorld().getSpawnLocation());
                events.callEvent(new PlayerRespawnEvent(player));
                System.out.println(player.getName() + " respawned at " + player.getLocation());
                break;
            }
            case "spawn": {
                LivingEntity mob = spawn(words[1]);
                System.out.println(mob.getType() + ": health " + mob.getHealth()
                        + " of " + mob.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue()
                        + ", effects " + mob.getActivePotionEffects() + ", helmet " + mob.getEquipment().getHelmet()
                        + ", main hand " + mob.getEquipment().getItemInMainHand()
                        + (mob instanceof Creeper ? ", powered " + ((Creeper) mob).isPowered() : ""));
                break;
            }
            case "target": {
                EntityTargetEvent target = new EntityTargetEvent(spawn(words[1]), player(words[2]));
                events.callEvent(target);
                System.out.println(target.isCancelled() ? "targeting cancelled" : "the " + words[1] + " targets " + words[2]);
                break;
            }
            case "hit": {
                Player hitPlayer = server.getPlayer(words[2]);
                Entity target = hitPlayer != null ? hitPlayer : spawn(words[2]);
                EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player(words[1]), target);
                events.callEvent(hit);
                System.out.println(hit.isCancelled() ? "hit cancelled" : words[1] + " hits " + words[2]);
                break;
            }
            case "drop": {
                Player player = player(words[1]);
                Material material = Material.valueOf(words[2].toUpperCase());
                ItemStack stack = Arrays.stream(player.getInventory().getStorageContents()).filter(held -> held.getType() == material)
                        .findFirst().orElseThrow(() -> new IllegalArgumentException(player.getName() + " holds no " + material));
                player.getInventory().remove(stack);
                events.callEvent(new PlayerDropItemEvent(player, drop(stack, player.getLocation())));
                break;
            }
            case "pickup": {
                Player player = player(words[1]);
                int number = Integer.parseInt(words[2]);
                Item item = number < items.size() ? items.get(number) : null;
                if (item == null) throw new IllegalArgumentException("no dropped item " + number);
                EntityPickupItemEvent pickup = new EntityPickupItemEvent(player, item);
                events.callEvent(pickup);
                if (pickup.isCancelled()) {
                    System.out.println(player.getName() + " cannot pick up item " + number);
                } else {
                    player.getInventory().addItem(item.getItemStack());
                    items.set(number, null);
                    System.out.println(player.getName() + " picked up item " + number + ": " + item.getItemStack());
                }
                break;
            }
            case "show": {
                Player player = player(words[1]);
                System.out.println(player.getName() + ": " + player.getGameMode() + " at " + player.getLocation()
                        + ", compass target " + player.getCompassTarget() + ", bed spawn " + player.getBedSpawnLocation()
                        + ", effects " + player.getActivePotionEffects());
                System.out.println("  armour (boots to helmet): " + Arrays.toString(player.getInventory().getArmorContents()));
                System.out.println("  inventory: " + Arrays.toString(player.getInventory().getStorageContents()));
                break;
            }
            default:
                server.dispatchCommand(server.getConsoleSender(), line);
        }
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (player == null) throw new IllegalArgumentException("no player " + name + " is online");
        return player;
    }

    private LivingEntity spawn(String type) {
        return (LivingEntity) world.spawnEntity(world.getSpawnLocation(), EntityType.valueOf(type.toUpperCase()));
    }

    private Item drop(ItemStack stack, Location location) {
        Item item = new Item(stack);
        item.teleport(location);
        items.add(item);
        System.out.println("dropped item " + (items.size() - 1) + ": " + stack);
        return item;
    }
}
