/*
 * Tests two buffer classes. A DirectBufferSource decodes bytes from its own buffer into its source
 * value, and a ByteData taken from that value stays unchanged when the value's array is edited
 * later. An AbstractBufferTask's two callbacks reach its onFirst and onSecond hooks, while an
 * Errno keeps a separate value for each thread.
 */
package buffer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.BufferSource;
import buffer.direct.DirectBufferSource;
import core.util.ByteData;
import core.util.Errno;
import core.util.Holder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BufferTest {

	@Test
	void directBufferSourceDecodesIntoItsValue() {
		DirectBufferSource source = new DirectBufferSource(16);
		ByteBuffer buffer = source.buffer();
		// Writes four bytes and flips, so the buffer reads from position 0 with a limit of 4.
		buffer.put(new byte[] {1, 2, 3, 4}).flip();
		Holder<Integer> processed = new Holder<>();

		// Asks for 3 of the 4 bytes: the holder receives the count decoded, and the source value
		// keeps bytes 1, 2, 3.
		assertEquals(BufferSource.Callback.Status.DECODED, source.decode(buffer, 3, processed));
		assertEquals(3, processed.get());
		assertArrayEquals(new byte[] {1, 2, 3}, source.source().getBytes());

		ByteData data = ByteData.fromValue(source.source());
		// Editing the value's array after fromValue must not show in data, which the next line
		// checks against a fresh wrap of the old bytes.
		source.source().getBytes()[0] = 9;
		assertEquals(ByteData.wrap(new byte[] {1, 2, 3}), data);
		// After decoding, the source's buffer is expected back at position 0.
		assertEquals(0, source.buffer().position());
	}

	@Test
	void callbacksForwardAndErrnoIsPerThread() throws InterruptedException {
		List<String> calls = new ArrayList<>();
		Errno errno = new Errno();
		AbstractBufferTask task = new AbstractBufferTask(errno, 8) {
			@Override
			protected void onFirst() {
				calls.add("first " + errno.get());
			}

			@Override
			protected void onSecond() {
				calls.add("second " + errno.get());
			}
		};
		errno.set(5);
		// secondCallback runs on another thread, where errno was never set, so it records 0.
		// firstCallback then runs on this thread and records the 5 set here.
		Thread other = new Thread(task.secondCallback);
		other.start();
		other.join();
		task.firstCallback.run();

		assertEquals(List.of("second 0", "first 5"), calls);
		// The other thread's run leaves this thread's value at 5.
		assertTrue(errno.is(5));
	}
}
