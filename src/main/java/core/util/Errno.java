/*
 * The ThreadLocal is static, so every Errno instance on one thread reads and writes the same
 * value, while other threads each see their own.
 */
package core.util;

// Per-thread error code, zero until set.
public final class Errno {
    private static final ThreadLocal<Integer> errnoLocal = new ThreadLocal<Integer>() {
        protected Integer zero() {
            return 0;
        }

        // Gives each thread zero on its first read, so get never unboxes a null.
        @Override
        protected Integer initialValue() {
            return zero();
        }
    };

    public int get() {
        return errnoLocal.get();
    }

    public void set(int errno) {
        errnoLocal.set(errno);
    }

    public boolean is(int err) {
        return get() == err;
    }

    @Override
    public String toString() {
        return "Errno[" + get() + "]";
    }

}
