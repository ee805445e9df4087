/*
 * Keeps a two-stage value: each store moves the old pending value into current and makes the new
 * one pending, and take hands out the pending value once by clearing a flag. One lock guards
 * store, take, hasPending and peek, while the volatile fields let the unlocked getters see the
 * latest writes.
 */
package value.slot;

import value.ValueBase;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class SlotState<T extends ValueBase> {

    private volatile T current, pending;
    private final Lock lock = new ReentrantLock();
    private boolean hasPending;

    public T current() {
        return current;
    }

    public T pending() {
        return pending;
    }

    void store(T msg) {
        assert msg.isValid();
        lock.lock();
        try {
            // Current gets the prior pending value even if it was already taken, and null on the
            // first store.
            current = pending;
            pending = msg;
            hasPending = true;
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Takes the pending value and clears the pending flag.
     *
     * @return the pending value, or null if nothing is pending.
     */
    T take() {
        lock.lock();
        try {
            if (!hasPending)
                return null;
            else {
                assert pending.isValid();
                // Pending is not cleared, so peek and pending() still return it, but a second take
                // returns null.
                hasPending = false;
                return pending;
            }
        }
        finally {
            lock.unlock();
        }
    }

    boolean hasPending() {
        lock.lock();
        try {
            return hasPending;
        }
        finally {
            lock.unlock();
        }
    }

    T peek() {
        lock.lock();
        try {
            return pending;
        }
        finally {
            lock.unlock();
        }
    }
}
