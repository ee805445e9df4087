/*
 * Keeps a transport socket, its IO thread and its options, along with an address resolved from a
 * "host:port" string. Call resolve before describe, because describe reads socketAddress, which
 * stays null until a resolve succeeds. A failed resolve leaves any earlier address in place.
 */
package core.base;

import transport.IoThread;
import transport.TransportOptions;
import transport.TransportSocket;

import core.address.Address;

import java.net.InetSocketAddress;

public class SocketHandler {

    protected final IoThread ioThread;
    protected final TransportSocket socket;
    protected final TransportOptions options;

    // the address resolved by the last successful resolve
    protected InetSocketAddress socketAddress;

    public SocketHandler(final IoThread ioThread, final TransportSocket socket, final TransportOptions options) {
        this.ioThread = ioThread;
        this.socket = socket;
        this.options = options;
    }

    public String describe() {
        return this.socketAddress.getAddress().getHostAddress() + ":" + this.socketAddress.getPort();
    }

    // Resolves "host:port" and keeps it; false where it can't be resolved
    public boolean resolve(final String addr) {
        final InetSocketAddress resolved = new Address(addr).getSocketAddress();
        // An unknown host yields an unresolved address, which is refused here instead of being
        // stored.
        if (resolved.isUnresolved()) {
            return false;
        }
        this.socketAddress = resolved;
        return true;
    }
}
