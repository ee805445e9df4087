/*
 * Tests ValueHolder. resolve on an empty holder gives null. After set with the incomplete flag,
 * value returns the element and leaves it in place. resolve hands the element out once and clears
 * both the value and the incomplete flag.
 */
package holder.core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import holder.Element;

import org.junit.jupiter.api.Test;

class ValueHolderTest {

    @Test
    void resolveTakesTheValueAndClearsIncomplete() {
        ValueHolder<Element> holder = new ValueHolder<>();
        Element element = new Element() {
        };
        assertNull(holder.resolve());

        holder.set(element, true);
        assertTrue(holder.isIncomplete());
        // value only reads, so the same element is still there for the resolve that follows.
        assertSame(element, holder.value());
        assertSame(element, holder.resolve());
        assertFalse(holder.hasValue());
        assertFalse(holder.isIncomplete());
        // A second resolve finds nothing left and returns null.
        assertNull(holder.resolve());
    }
}
