/*
 * Parses a string address into an Address, passes its numeric ip:port to the base handler's
 * resolution, and keeps the parsed Address for describe(); resolve must run before describe, since
 * address stays null until then.
 */
package core.address;

import transport.TransportOptions;
import transport.IoThread;
import transport.TransportSocket;

import core.base.SocketHandler;

import java.net.InetSocketAddress;

public class FakeAddressHandler extends SocketHandler {
    
    /**
     * Set on each resolve call, and a later call replaces it even if the base resolve then returns
     * false.
     */
    private Address address;
    
    public FakeAddressHandler(final IoThread ioThread, final TransportSocket socket, final TransportOptions options) {
        super(ioThread, socket, options);
    }
    
    @Override
    public String describe() {
        return this.address.toString();
    }
    
    @Override
    public boolean resolve(final String addr) {
        this.address = new Address(addr);
        final InetSocketAddress inetSocketAddress = this.address.getSocketAddress();
        // Hands the resolved "ip:port" on to the base handler instead of the given string
        final String fake = inetSocketAddress.getAddress().getHostAddress() + ":" + inetSocketAddress.getPort();
        return super.resolve(fake);
    }
}
