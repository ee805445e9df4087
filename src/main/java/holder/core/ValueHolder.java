/*
 * Keeps a typed element in a cell alongside an incomplete flag and exposes it through the untyped
 * Holder methods, with assign writing and current or resolved reading.
 */
package holder.core;

import holder.Element;

public class ValueHolder<T extends Element>
        implements Holder {
    /**
     * Reported by isIncomplete and reset to false whenever hasValue finds the cell unset.
     */
    private boolean incomplete;


    private final ValueCell<T> cell = new ValueCell<>();


    public void set(T value, boolean incomplete) {
        this.cell.store(value);
        this.incomplete = incomplete;
    }


    public T getValue() {
        return null;
    }


    @Override
    public boolean isIncomplete() {
        return this.incomplete;
    }


    // An empty cell also clears the incomplete flag.
    @Override
    public boolean hasValue() {
        final boolean rc = this.cell.isSet();
        if (!rc) {
            this.incomplete = false;
        }

        return rc;
    }


    /**
     * Checks hasValue first, so an unset cell yields null and clears the incomplete flag.
     */
    public T resolve() {
        if (!hasValue()) {
            return null;
        }

        return this.cell.get();
    }


    /**
     * Reads with peek and skips hasValue, so it never touches the incomplete flag.
     */
    public T value() {
        return this.cell.peek();
    }


    @Override
    public Object current() {
        return value();
    }


    @Override
    public Object resolved() {
        return resolve();
    }


    @Override
    public Object baseValue() {
        return getValue();
    }


    @Override
    public void assign(Object value, boolean incomplete) {
        set((T) value, incomplete);
    }
}
