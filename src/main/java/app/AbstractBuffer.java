/*
 * Base for work on a heap byte buffer. The constructor fixes an error code and a buffer of bufsize
 * bytes, and init then sets the owner class and the enabled flag. The four-argument init also sets
 * the read and write error codes before it hands on to the two-argument form. Subclasses supply
 * prepare and fill.
 */
package app;

import app.io.error.ErrorCode;

import java.nio.ByteBuffer;

public abstract class AbstractBuffer {
    protected final ErrorCode errno;
    protected final ByteBuffer buffer;

    protected ErrorCode readError;
    protected ErrorCode writeError;
    protected Class<?> owner;
    protected boolean enabled;

    protected AbstractBuffer(ErrorCode errno, int bufsize) {
        this.errno = errno;
        // ByteBuffer.allocate throws IllegalArgumentException for a negative bufsize; the new
        // buffer starts at position 0 with its limit at bufsize.
        this.buffer = ByteBuffer.allocate(bufsize);
    }

    protected void init(Class<?> owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    protected void init(ErrorCode readError, ErrorCode writeError, Class<?> owner, boolean enabled) {
        this.readError = readError;
        this.writeError = writeError;
        init(owner, enabled);
    }

    protected abstract void prepare();

    protected abstract void fill();
}
