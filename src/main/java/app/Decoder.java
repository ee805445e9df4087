/*
 * Declares a decoder contract with no implementation: process a source, compute a size, close.
 */
package app;

import core.ValueBase;
import core.util.Holder;

import java.nio.ByteBuffer;

public interface Decoder {

    void process(ValueBase source);

    int size(Holder<ByteBuffer> source, int approximate);

    void close();
}
