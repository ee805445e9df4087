/*
 * Bukkit plugin entry point. onEnable records this instance for static access and makes sure a
 * config.yml exists. It then builds the config, the protocol and listener holders, and a socket
 * client on the configured socket.host and socket.port. The client is built last because it takes
 * its host and port from the config built just before it.
 */
package de.ixvevia.em;

import de.ixvevia.em.holder.ListenerHolder;
import de.ixvevia.em.holder.ProtocolHolder;
import de.ixvevia.em.socket.SocketClient;
import de.ixvevia.em.util.Config;

import org.bukkit.plugin.java.JavaPlugin;

public class EasyMaintenance extends JavaPlugin {
    private static EasyMaintenance instance;

    Config config;
    ProtocolHolder protocolHolder;
    ListenerHolder listenerHolder;
    SocketClient socketClient;

    @Override
    public void onEnable() {
        // Set first so that getInstance is not null for anything created below that calls it.
        instance = this;
        // Runs before new Config(), so a missing config.yml is copied from the jar into the data
        // folder before the config is built.
        this.saveDefaultConfig();
        this.config = new Config();
        this.protocolHolder = new ProtocolHolder();
        this.listenerHolder = new ListenerHolder(this.getName());
        this.socketClient = new SocketClient(this.config.getString("socket.host"), this.config.getInt("socket.port"));
    }

    /**
     * Writes a message to the plugin's logger
     * @param message The message which should be logged
     */
    public void log(final String message) {
        this.getLogger().info(message);
    }

    public static EasyMaintenance getInstance() {
        return instance;
    }
}
