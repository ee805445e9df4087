package value.slot;

/**
 * Keeps a current value and a pending one, which peek reads without taking.
 */
public interface Slot<T> {

    /**
     * Store the value.
     */
    void store(T msg, boolean causal);

    /**
     * @return the current value.
     */
    T current();

    /**
     *
     * @return true if slot is empty.
     */
    boolean isEmpty();
    boolean isValid();

    /*
     * The pending value.
     */
    T pending();

    /**
     * @return the pending value without taking it.
     */
    T peek();
}
