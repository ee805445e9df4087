package buffer.direct;

import app.BufferSource;
import core.ValueBase;
import core.util.Callback;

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
    public ByteBuffer getBuffer() {
        directBuffer.clear();
        return directBuffer;
    }

    @Override
    public BufferSource.Processing.Result process(ByteBuffer buffer, int size, Callback<Integer> processed) {
        processed.add(size);
        valueBase = new ValueBase(size);
        valueBase.process(buffer);
        return BufferSource.Processing.Result.DECODED;
    }

    @Override
    public ValueBase getResult() {
        return valueBase;
    }

    @Override
    public void close() {
    }
}
