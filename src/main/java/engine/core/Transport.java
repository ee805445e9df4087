/*
 * Declares transport operations: start with an IO thread and a session, plus stop, release, reset
 * and flush.
 */
package engine.core;

public interface Transport {
    void start(IoThread ioThread,
            Session session);

    void stop();

    void release();

    void reset();

    void flush();
}
