/*
 * Holds an Errno and a heap ByteBuffer of bufsize bytes for subclasses, both fixed at
 * construction.
 */
package buffer;

import core.util.Errno;

import java.nio.ByteBuffer;

public abstract class BufferTask {

	protected final Errno errno;

	protected final ByteBuffer buffer;

	protected BufferTask(Errno errno, int bufsize) {
		this.errno = errno;
		this.buffer = ByteBuffer.allocate(bufsize);
	}
}
