// Stand-in for the Bukkit API's YamlConfiguration (the Bukkit server, a host program, is not served here):
// only the members this plugin calls; the parsing is SnakeYAML's.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<?, ?> root;

    private YamlConfiguration(final Map<?, ?> root) {
        this.root = root == null ? Map.of() : root;
    }

    // A missing file loads as an empty configuration
    public static YamlConfiguration loadConfiguration(final File file) {
        try (Reader reader = new FileReader(file)) {
            return new YamlConfiguration(new Yaml().load(reader));
        } catch (final FileNotFoundException e) {
            return new YamlConfiguration(null);
        } catch (final IOException e) {
            // Other read errors throw here, unlike Bukkit, which logs them and returns an empty
            // configuration.
            throw new UncheckedIOException(e);
        }
    }

    // Every key with its value; deep: the keys of nested sections too, under their dotted path
    public Map<String, Object> getValues(final boolean deep) {
        final Map<String, Object> values = new LinkedHashMap<>();
        put(values, "", this.root, deep);
        return values;
    }

    private static void put(final Map<String, Object> values, final String prefix, final Map<?, ?> section, final boolean deep) {
        for (final Map.Entry<?, ?> entry : section.entrySet()) {
            final String path = prefix + entry.getKey();
            values.put(path, entry.getValue());
            if (deep && entry.getValue() instanceof Map) {
                put(values, path + ".", (Map<?, ?>) entry.getValue(), true);
            }
        }
    }
}
