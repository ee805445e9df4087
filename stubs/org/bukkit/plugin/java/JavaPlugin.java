// Stand-in for the Bukkit API's JavaPlugin (the Bukkit server, a host program, is not served here):
// only the members this plugin calls, doing the plain work of each.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final String name;
    private final File dataFolder;
    private final Logger logger;

    protected JavaPlugin() {
        // the plugin's name comes from the plugin.yml beside its classes
        final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        this.name = (String) description.get("name");
        this.dataFolder = new File("plugins", this.name);
        // A plain named Logger in this stub; Bukkit's PluginLogger prefixes every message with the
        // plugin's name.
        this.logger = Logger.getLogger(this.name);
    }

    public String getName() {
        return this.name;
    }

    public File getDataFolder() {
        return this.dataFolder;
    }

    public Logger getLogger() {
        return this.logger;
    }

    // Copies config.yml from the plugin's jar into the data folder where it is missing
    public void saveDefaultConfig() {
        final File file = new File(this.dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(this.dataFolder.toPath());
            Files.copy(in, file.toPath());
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
