/*
 * Tests FakeAddressHandler through a subclass that exposes the base handler's socketAddress. Also
 * tests Metadata's equality, hash code and copying of properties.
 */
package core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.address.FakeAddressHandler;
import core.model.Metadata;

import java.net.InetSocketAddress;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class CoreTest {

    // reads what the base handler was handed
    static class Probe extends FakeAddressHandler {
        Probe() {
            // The IO thread, socket and options are null; the tests here call only resolve and
            // describe.
            super(null, null, null);
        }

        InetSocketAddress base() {
            return socketAddress;
        }
    }

    @Test
    void fakeAddressHandlerHandsTheResolvedAddressToItsBase() {
        Probe handler = new Probe();
        // describe must return the text as it was passed, while the base keeps the resolved
        // numeric address.
        assertTrue(handler.resolve("localhost:25565"));
        assertEquals("localhost:25565", handler.describe());
        // InetSocketAddress equality compares the IP and the port, so a resolved localhost equals
        // one built from 127.0.0.1.
        assertEquals(new InetSocketAddress("127.0.0.1", 25565), handler.base());
    }

    @Test
    void metadataComparesByItsProperties() {
        Properties properties = new Properties();
        properties.setProperty("mode", "on");
        Metadata metadata = new Metadata(properties);
        Metadata copy = new Metadata();
        // A Metadata built with no arguments starts empty.
        assertTrue(copy.isEmpty());

        // putAll copies the entries, so the later put on copy leaves metadata's "mode" at "on".
        copy.putAll(metadata);
        assertEquals(metadata, copy);
        assertEquals(metadata.hashCode(), copy.hashCode());
        copy.put("mode", "off");
        assertNotEquals(metadata, copy);
        assertEquals("on", metadata.get("mode"));
    }
}
