package app;

import core.ValueBase;
import core.util.Holder;

import java.nio.ByteBuffer;

public interface BufferSource {

    interface Callback {
        Status status();

        /**
         * Each status carries a fixed integer code: 0 for more data, 1 for decoded, -1 for error.
         */
        enum Status {
            MORE_DATA(0), DECODED(1), ERROR(-1);

            private final int code;

            Status(int code) {
                this.code = code;
            }
        }
    }

    ValueBase source();

    // retrieve buffer for provide data
    ByteBuffer buffer();

    // process decoding of specific count of bytes
    Callback.Status decode(ByteBuffer buffer, int count, Holder<Integer> processed);

    void close();

}
