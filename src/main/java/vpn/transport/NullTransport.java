/*
 * Implements Transport with no behavior: the only constructor throws, so no instance exists, the
 * start, stop, release, reset and flush bodies stay empty, and UDP encapsulation is never
 * reported.
 */
package vpn.transport;

import engine.Options;
import engine.core.IoThread;
import engine.core.Session;
import engine.core.Transport;

import core.address.Address;

/**
 * Transport whose operations do nothing; it cannot be constructed.
 */
public class NullTransport
        implements Transport {
    public NullTransport(IoThread ioThread,
            Options options) {
        throw new UnsupportedOperationException();
    }

    public boolean usesUdpEncapsulation(boolean udpEncapsulation,
            Address addr) {
        // Returns false whatever flag or address is passed; both arguments are ignored.
        return false;
    }

    @Override
    public void start(IoThread ioThread,
            Session session) {}

    @Override
    public void stop() {}

    @Override
    public void release() {}

    @Override
    public void reset() {}

    @Override
    public void flush() {}
}
