/*
 * Keeps one mutable value of type T, which is null until set is called.
 */
package core.util;

// Holds one value.
public class Holder<T> {
    private T value;

    public void set(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
