/*
 * Tests SlotState with a ValueBase subclass whose validity is fixed at construction. The first
 * stored value stays current while the latest one waits as pending. take hands the pending value
 * out only once, and peek still shows it afterwards. Storing an invalid value raises
 * AssertionError.
 */
package value.slot;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import value.ValueBase;

import org.junit.jupiter.api.Test;

class SlotStateTest {

    static class Value extends ValueBase {
        /**
         * Fixed for each instance, so a test chooses whether isValid passes.
         */
        final boolean valid;

        Value(boolean valid) {
            this.valid = valid;
        }

        @Override
        public boolean isValid() {
            return valid;
        }
    }

    @Test
    void takeHandsOutThePendingValueOnce() {
        SlotState<Value> state = new SlotState<>();
        Value first = new Value(true), second = new Value(true);
        assertNull(state.take());

        state.store(first);
        // After the second store, current is still first and the pending value becomes second.
        state.store(second);
        assertSame(first, state.current());
        assertTrue(state.hasPending());
        assertSame(second, state.take());
        assertFalse(state.hasPending());
        assertNull(state.take());
        // take clears the pending flag, but peek still returns the last value stored.
        assertSame(second, state.peek());
    }

    @Test
    void anInvalidValueIsRefused() {
        // store raises AssertionError for a value whose isValid returns false.
        assertThrows(AssertionError.class, () -> new SlotState<Value>().store(new Value(false)));
    }
}
