/*
 * Runnable that reads lines from the reader given at construction and passes each one to the
 * plugin's logger until the stream ends or a read fails. It relies on EasyMaintenance.getInstance
 * already being set when run starts.
 */
package de.ixvevia.em.socket;

import de.ixvevia.em.EasyMaintenance;

import java.io.BufferedReader;
import java.io.IOException;

public class SocketReader implements Runnable {
    private final BufferedReader reader;

    public SocketReader(final BufferedReader reader) {
        this.reader = reader;
    }

    /**
     * Logs each line the Socket Server sends, until the stream ends
     */
    @Override
    public void run() {
        try {
            String line;
            // readLine returns null at end of stream, which ends the loop with no message; a read
            // failure goes to the catch instead.
            while ((line = this.reader.readLine()) != null) {
                EasyMaintenance.getInstance().log(line);
            }
        } catch (final IOException e) {
            EasyMaintenance.getInstance().log("Connection to the Socket Server was lost"); //$NON-NLS-1$
            e.printStackTrace();
        }
    }
}
