package holder.core;

// Holds one value; get() takes it out of the cell.
public class ValueCell<T> {
    private T value;
    private boolean set;


    public void store(T value) {
        this.value = value;
        this.set = true;
    }


    public boolean isSet() {
        return this.set;
    }


    /**
     * Clears the value and the flag, so a second get returns null; storing null still makes isSet
     * true.
     */
    public T get() {
        final T taken = this.value;
        this.value = null;
        this.set = false;
        return taken;
    }


    /**
     * Leaves the cell as it is.
     */
    public T peek() {
        return this.value;
    }
}
