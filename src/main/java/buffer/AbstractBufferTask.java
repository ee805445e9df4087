/*
 * Gives BufferTask subclasses two abstract hooks, onFirst and onSecond, each wrapped in a final
 * Runnable field so either hook can be passed wherever a Runnable callback is expected.
 */
package buffer;

import core.util.Errno;

public abstract class AbstractBufferTask
		extends BufferTask {

	/** Forwards to {@link #onFirst()}. */
	protected final Runnable firstCallback = new Runnable() {
		@Override
		public void run() {
			onFirst();
		}
	};

	/** Forwards to {@link #onSecond()}. */
	protected final Runnable secondCallback = new Runnable() {
		@Override
		public void run() {
			onSecond();
		}
	};

	protected AbstractBufferTask(Errno errno, int bufsize) {
		super(errno, bufsize);
	}

	protected abstract void onFirst();

	protected abstract void onSecond();
}
