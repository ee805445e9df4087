/*
 * Captures ProtocolLib's ProtocolManager and a new Handler at construction, and returns those same
 * references.
 */
package de.ixvevia.em.holder;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;

import de.ixvevia.em.listener.Handler;

public class ProtocolHolder {
    private ProtocolManager protocolManager = ProtocolLibrary.getProtocolManager();
    /**
     * Each holder creates its own Handler, so code that needs one shared Handler must share the
     * holder.
     */
    private Handler handler = new Handler();

    public ProtocolManager getProtocolManager() {
        return this.protocolManager;
    }

    public Handler getHandler() {
        return this.handler;
    }

}
