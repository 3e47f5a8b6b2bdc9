// Stand-in for the Bukkit API and a Minecraft server: one flat world, its players and one plugin.
package org.bukkit;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final CommandSender console = System.out::println;
    private final World world = new World(64);
    private JavaPlugin plugin;

    /** Reads plugin.yml from the class path, creates its main class, registers its commands and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, Map<String, Object>> named = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : named.entrySet()) {
            commands.put(entry.getKey().toLowerCase(), new Command(entry.getKey(), (String) entry.getValue().get("usage")));
        }
        plugin.onEnable();
        return plugin;
    }

    /** A player joins in survival at the world's spawn. */
    public Player join(String name) {
        Player player = new Player(name);
        player.teleport(world.getSpawnLocation());
        players.put(name.toLowerCase(), player);
        return player;
    }

    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public List<World> getWorlds() {
        return Collections.singletonList(world);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /** A command from plugin.yml goes to the plugin, which shows its usage on false; others are vanilla. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            System.out.println("(vanilla command, not run by the stand-in) " + commandLine);
            return false;
        }
        if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.getUsage());
        }
        return true;
    }
}
