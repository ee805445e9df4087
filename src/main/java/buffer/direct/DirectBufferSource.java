/*
 * Hands out one reusable direct ByteBuffer for filling, then decodes each filled buffer into a new
 * ValueBase, which source() returns until the next decode replaces it.
 */
package buffer.direct;

import app.BufferSource;
import core.ValueBase;
import core.util.Holder;

import java.nio.ByteBuffer;

public class DirectBufferSource
        implements BufferSource {
    private final ByteBuffer directBuffer;

    protected ValueBase valueBase;

    public DirectBufferSource(int bufsize) {
        directBuffer = ByteBuffer.allocateDirect(bufsize);
        valueBase = new ValueBase();
    }

    @Override
    public ByteBuffer buffer() {
        // clear() only resets position and limit, so bytes from the previous fill stay beyond the
        // new data.
        directBuffer.clear();
        return directBuffer;
    }

    @Override
    public BufferSource.Callback.Status decode(ByteBuffer buffer, int size, Holder<Integer> processed) {
        // Each call reports all size bytes as consumed.
        processed.set(size);
        valueBase = new ValueBase(size);
        valueBase.process(buffer);
        return BufferSource.Callback.Status.DECODED;
    }

    @Override
    public ValueBase source() {
        return valueBase;
    }

    @Override
    public void close() {
    }
}
