/*
 * Drives the plugin end to end. Before all tests, a ServerSocket is opened on loopback at a free
 * port, and a config.yml pointing at it is written into the plugin's data folder. A handler is
 * added to capture every log message in a queue, and then onEnable is called. The connection
 * accepted from the plugin's client is kept for the tests. Tests wait up to five seconds on the
 * queue and see messages in the order they were logged.
 */
package de.ixvevia.em;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixvevia.em.util.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Enables the plugin as the server does, against a socket server of the test's own on loopback
class EasyMaintenanceTest {
    /**
     * A blocking queue, so a test can wait with a timeout for a message that is logged later.
     */
    private static final BlockingQueue<String> logged = new LinkedBlockingQueue<>();
    private static ServerSocket server;
    private static Socket connection;
    private static File configFile;
    private static EasyMaintenance plugin;

    @BeforeAll
    static void enable() throws IOException {
        // Port 0 picks a free port, and a backlog of 1 allows a single pending connection.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        plugin = new EasyMaintenance();
        // The data folder is plugins/ followed by the name read from plugin.yml.
        configFile = new File(plugin.getDataFolder(), "config.yml");
        configFile.getParentFile().mkdirs();
        // Written before onEnable, so saveDefaultConfig finds the file and keeps it, and the
        // client gets this server's port.
        Files.writeString(configFile.toPath(), "socket:\n  host: 127.0.0.1\n  port: " + server.getLocalPort() + "\n  enabled: true\n");
        // Added before onEnable so that messages logged during enabling are captured too.
        plugin.getLogger().addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        plugin.onEnable();
        // accept blocks until a client connects, so setup finishes only after the plugin has
        // connected.
        connection = server.accept();
    }

    @AfterAll
    static void stop() throws IOException {
        connection.close();
        server.close();
    }

    @Test
    void connectsLogsServerLinesAndSendsMessages() throws Exception {
        // The first message captured must be the client's startup line, naming the host and the
        // port.
        assertEquals("Client was started on the host 127.0.0.1 and the port " + server.getLocalPort(), logged.poll(5, SECONDS));
        // The PrintWriter's autoflush on println sends the line at once; the plugin must log it
        // unchanged.
        new PrintWriter(connection.getOutputStream(), true).println("maintenance on");
        assertEquals("maintenance on", logged.poll(5, SECONDS));
        // sendMessage must write the text as one line that the server side can read with readLine.
        plugin.socketClient.sendMessage("status");
        assertEquals("status", new BufferedReader(new InputStreamReader(connection.getInputStream())).readLine());
    }

    @Test
    void configReadsDottedPathsAndReloads() throws IOException {
        // Read straight from the package-private field, so this is the instance onEnable built.
        final Config config = plugin.config;
        assertEquals("127.0.0.1", config.getString("socket.host"));
        assertEquals(server.getLocalPort(), config.getInt("socket.port"));
        assertTrue(config.getBoolean("socket.enabled"));
        // Overwrites the file with only a port; after reload the host key is gone, so getString
        // returns null.
        Files.writeString(configFile.toPath(), "socket:\n  port: 1\n");
        config.reload();
        assertEquals(1, config.getInt("socket.port"));
        assertNull(config.getString("socket.host"));
    }
}
