package core.address;

import java.net.InetSocketAddress;

// An address given as "host:port".
public class Address {

    private final String address;

    public Address(final String address) {
        this.address = address;
    }

    // the address resolved; unresolved where the host is unknown
    public InetSocketAddress getSocketAddress() {
        // lastIndexOf keeps a host with colons whole; with no colon at all, substring(0, -1)
        // throws.
        final int colon = this.address.lastIndexOf(':');
        // A non-numeric port throws NumberFormatException, one outside 0 to 65535
        // IllegalArgumentException.
        return new InetSocketAddress(this.address.substring(0, colon), Integer.parseInt(this.address.substring(colon + 1)));
    }

    @Override
    public String toString() {
        return this.address;
    }
}
