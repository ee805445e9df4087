// Stand-in for the Bukkit server, a host program that is not rebuilt here: it does the server's part
// for one plugin and no more. It reads plugin.yml from the class path, creates the plugin's main class
// and enables it; "stop" typed, or the end of the input, disables it and stops.
package host;

import java.util.Map;
import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {

    public static void main(final String[] args) throws ReflectiveOperationException {
        final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        final JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        final Scanner console = new Scanner(System.in);
        while (console.hasNextLine() && !console.nextLine().trim().equals("stop")) {
            // the server's other commands are not stood in for
        }
        plugin.onDisable();
        System.exit(0);
    }
}
