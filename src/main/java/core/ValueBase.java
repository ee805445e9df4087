package core;

import java.nio.ByteBuffer;

// A value of bytes.
public class ValueBase {
    private final byte[] bytes;

    public ValueBase() {
        this(0);
    }

    public ValueBase(int size) {
        bytes = new byte[size];
    }

    // copies the buffer's bytes, from its position, into this value
    public void process(ByteBuffer buffer) {
        // Advances the buffer's position by bytes.length and throws BufferUnderflowException when
        // fewer remain; size 0 copies nothing.
        buffer.get(bytes);
    }

    public byte[] getBytes() {
        return bytes;
    }
}
