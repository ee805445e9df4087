/*
 * Tests BiMultimap, where a key may hold several values but each value sits under at most one key.
 * Putting an existing value under a new key moves it there, and each removal method clears both
 * the key side and the value side.
 */
package util.collect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class BiMultimapTest {

    @Test
    void aValueMovesToItsNewKey() {
        BiMultimap<String, Integer> map = new BiMultimap<>();
        map.put("b", 1);
        map.put("c", 2);
        // Value 1 is already under "b"; putting it under "a" moves it and leaves "b" with no
        // values, so containsKey("b") is false.
        map.put("a", 1);

        assertFalse(map.containsKey("b"));
        assertTrue(map.containsKey("a"));
        // The mapped entry values are keys, so entries run value to key: 1 to a, then 2 to c.
        assertEquals(List.of("a", "c"), map.sortedEntries().stream().map(Map.Entry::getValue).collect(Collectors.toList()));
    }

    @Test
    void removalsSeverBothDirections() {
        BiMultimap<String, Integer> map = new BiMultimap<>();
        map.put("a", 1);
        map.put("a", 2);
        map.put("b", 3);

        assertTrue(map.removeValue(1));
        assertFalse(map.removeValue(1));
        // The entry is given value first: this removes value 2 from "a", which was the last value
        // there, so "a" goes away.
        assertTrue(map.removeEntry(Map.entry(2, "a")));
        assertFalse(map.containsKey("a"));
        // removeKey returns the removed values, and returns null once the key is gone.
        assertEquals(List.of(3), map.removeKey("b"));
        assertNull(map.removeKey("b"));
        assertTrue(map.isEmpty());
    }
}
