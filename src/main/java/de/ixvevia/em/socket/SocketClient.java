/*
 * Keeps a line-based text connection to a socket server open. The constructor blocks in connect
 * until a connection succeeds, then a SocketReader on its own thread consumes the shared reader
 * while sendMessage writes lines through the shared writer. disconnect closes the socket and both
 * streams.
 */
package de.ixvevia.em.socket;

import de.ixvevia.em.EasyMaintenance;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class SocketClient {
    private Socket socket;
    private PrintWriter writer;
    private BufferedReader reader = null;
    private String host;
    private int port;

    public SocketClient(final String host, final int port) {
        this.host = host;
        this.port = port;
        // Construction never returns while the server stays unreachable, because connect retries
        // without limit.
        this.connect(host, port);
    }

    // Methods ############################################################

    /**
     * Connects to the Socket Server, retrying every 10 seconds on failure
     *
     * @param host The hostname of the Socket Server
     * @param port The port of the Socket Server
     */
    void connect(final String host, final int port) {
        // Leaves only by returning after a successful connect or by throwing when the retry sleep
        // is interrupted.
        while (true) {
            try {
                this.socket = new Socket(host, port);
                this.reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                this.writer = new PrintWriter(socket.getOutputStream());
                EasyMaintenance.getInstance().log("Client was started on the host " + host + " and the port " + port); //$NON-NLS-1$ //$NON-NLS-2$
                // The field this.reader is passed, so the SocketReader and disconnect share one
                // stream. Running it on a new thread keeps reading from blocking the caller.
                final SocketReader reader = new SocketReader(this.reader);
                final Thread thread = new Thread(reader);
                thread.start();
                return;
            } catch (final IOException e) {
                EasyMaintenance.getInstance().log("Client could not connect to the Socket Server! Retrying in 10 Seconds..."); //$NON-NLS-1$
                e.printStackTrace();

                try {
                    Thread.sleep(10000);
                } catch (final InterruptedException e1) {
                    // Restores the interrupt flag before wrapping it, so callers further up can
                    // still see the interruption.
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while connecting to the Socket Server", e1); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * Sends a message to the Socket Server
     * @param data The data which should be sent
     */
    public void sendMessage(final String data) {
        this.writer.println(data);
        // The PrintWriter is built without autoflush, so without this flush the line may stay
        // buffered and never reach the server.
        this.writer.flush();
    }

    protected void disconnect() {
        try {
            // If this close throws, the writer and reader closes below are skipped and only the
            // log entry is written.
            this.socket.close();
            this.writer.close();
            this.reader.close();
        } catch (final IOException e) {
            EasyMaintenance.getInstance().log("Error while disconnecting from SocketServer"); //$NON-NLS-1$
            e.printStackTrace();
        }
    }

    /*
    Getters #############################################################
     */

    String getHost() {
        return this.host;
    }

    int getPort() {
        return this.port;
    }
}
