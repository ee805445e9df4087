/*
 * Reads config.yml from the plugin's data folder into a map keyed by dotted path, and answers
 * typed lookups from that snapshot until reload reads the file again.
 */
package de.ixvevia.em.util;

import de.ixvevia.em.EasyMaintenance;

import java.io.File;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

    private File configFile;
    private YamlConfiguration config;
    // All values of the configuration, keyed by their full dotted path
    private Map<String, Object> values;

    public Config() {
        configFile = new File(EasyMaintenance.getInstance().getDataFolder(), "config.yml");
        config = YamlConfiguration.loadConfiguration(configFile);
        values = config.getValues(true);
    }

    public int getInt(String path) {
        // A missing path returns null, and unboxing it throws NullPointerException; a value of
        // another type throws ClassCastException.
        return (int) values.get(path);
    }

    public String getString(String path) {
        return (String) values.get(path);
    }

    public boolean getBoolean(String path) {
        return (boolean) values.get(path);
    }

    public void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
        // The getters read only this map, so it must be rebuilt here or they keep returning the
        // old values.
        values = config.getValues(true);
    }

}
