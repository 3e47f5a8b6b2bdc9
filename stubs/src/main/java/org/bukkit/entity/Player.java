// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    /**
     * Every player starts in survival here, whatever the server's default game mode.
     */
    private GameMode gameMode = GameMode.SURVIVAL;
    private Location compassTarget, bedSpawnLocation;
    private boolean bedSpawnForced;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Location getCompassTarget() {
        return compassTarget;
    }

    public void setCompassTarget(Location compassTarget) {
        this.compassTarget = compassTarget;
    }

    /** The world has no beds, so as on a server the point counts only when forced and above the ground. */
    public Location getBedSpawnLocation() {
        return bedSpawnForced && bedSpawnLocation.getY() > bedSpawnLocation.getWorld().getHighestBlockYAt(
                (int) bedSpawnLocation.getX(), (int) bedSpawnLocation.getZ()) ? bedSpawnLocation : null;
    }

    public void setBedSpawnLocation(Location bedSpawnLocation, boolean force) {
        this.bedSpawnLocation = bedSpawnLocation;
        this.bedSpawnForced = force;
    }

    @Override
    public void sendMessage(String message) {
        // Prints to standard output under the player's name; a server sends it to that player's
        // client.
        System.out.println("[" + name + "] " + message);
    }
}
