package util.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A bi-directional map from a key (of type K) to a set of values (of type V),
 * and vice versa. Access can be by key or by value. Entries can be listed
 * sorted by their keys.
 * <br/>
 * When a K is added with a V that is already associated with another K, the
 * original association is severed (a V may only be associated with 1 K at
 * a time)
 */
public final class BiMultimap<K extends Comparable<? super K>, V> {
    private final class EntryValueComparator implements Comparator<Map.Entry<V, K>> {
        @Override
        public int compare(Map.Entry<V, K> entry1, Map.Entry<V, K> entry2) {
            // Entries map value to key, so getValue() is the K and the sort uses K's natural
            // order. Values under one key stay in HashMap iteration order, because
            // Collections.sort is stable.
            return (entry1.getValue().compareTo(entry2.getValue()));
        }
    }

    @SuppressWarnings("unchecked")
    private final Comparator<? super Map.Entry<V, K>> entryComparator = new EntryValueComparator();

    // maps from keys to a list of values
    private final Map<K, List<V>> keyToValues = new HashMap<K, List<V>>();

    // maps from values to their key
    private final Map<V, K> valueToKey = new HashMap<V, K>();


    /**
     * Clear references to all data from this map
     */
    public void clear() {
        keyToValues.clear();
        valueToKey.clear();
    }

    /**
     *  Returns all entries in this bimultimap, in the order
     *  dictated by the comparator on keys (negative value implies
     *  insert before).
     */
    public Collection<Map.Entry<V, K>> sortedEntries() {
        List<Map.Entry<V, K>> entries = new ArrayList<Map.Entry<V, K>>(valueToKey.entrySet());
        Collections.sort(entries, entryComparator);
        return entries;
    }

    /**
     * Returns all unique values.
     *
     * @return Returns all unique values, based on equality in this bimultimap.
     */
    public Collection<V> values() {
        // This is a live view of valueToKey, so later puts and removes show through it.
        return valueToKey.keySet();
    }

    /**
     * Given a value, returns the instance used internally. This saves memory
     * if there may be many duplicate values.
     *
     * @param value The value to find an equal internal representation for
     * @return Returns an equivilently equal value to the input parameter.
     */
    public V canonicalValue(V value) {
        K key = valueToKey.get(value);

        if (key != null) {
            List<V> values = keyToValues.get(key);
            // Lookup goes through equals, so this returns the stored instance rather than the
            // argument.
            return values.get(values.indexOf(value));
        } else
            return null;
    }

    /**
     * Returns true if the key is associated with a non-empty set of values
     *
     * @return Returns true if the key is associated with a non-empty set of
     *          values
     */
    public boolean containsKey(K key) {
        List<V> values = keyToValues.get(key);   // possibly empty list
        // A key whose values were all removed keeps an empty list, so both null and empty count as
        // absent.
        if (values == null)
            return false;
        else
            return !values.isEmpty();
    }

    /**
     * Returns true if the multimap contains no data
     *
     * @return Returns true if no value is associated with any key.
     */
    public boolean isEmpty() {
        // This checks the reverse map because keyToValues can hold keys with empty lists.
        return valueToKey.isEmpty();
    }

    /**
     * Returns the list of values for a key, creating and storing an empty
     * list if the key has none yet.
     *
     * @param key The key to get the list of associated values out of
     * @return Returns the list of values associated with key K.
     */
    private List<V> getOrCreateValues(K key) {
        List<V> existingValues = keyToValues.get(key);
        if (existingValues == null) {
            existingValues = new ArrayList<V>();
            keyToValues.put(key, existingValues);
        }
        return existingValues;
    }

    /**
     * Add an entry
     *
     * @param key The key to store the value in (plus key)
     * @param value The value to store, under the key key, in the bimultimap
     * @return Returns true if the put operation was successful,
     */
    public boolean put(K key, V value) {
        // need to remove this value from any existing key mapping
        K oldKey = valueToKey.get(value);
        if (oldKey != null) {
            // Removing first means that putting a value again under its own key moves it to the
            // end of that list instead of storing it twice. The old key keeps its list even if it
            // is now empty.
            List<V> oldValues = getOrCreateValues(oldKey);
            oldValues.remove(value);
        }

        List<V> newValues = getOrCreateValues(key);
        boolean added = newValues.add(value);

        // ArrayList.add always returns true, so the back reference is always replaced here,
        // pointing the value at its new key.
        if (added)
            valueToKey.put(value, key);

        return added;
    }

    /**
     * Removes a key together with all values associated with it.
     *
     * @param key The key to remove all references to; other keys
     *      and data are not touched.
     * @return Returns the list of all V that were removed as a byproduct of
     *          removing K, or null if the key was not present.
     */
    public Collection<V> removeKey(K key) {
        // The removed list is the one returned, and this map no longer references it.
        List<V> values = keyToValues.remove(key);
        if (values != null) {
            // remove the back references
            for (V v : values) {
                valueToKey.remove(v);
            }
        }
        return values;
    }

    /**
     * Remove all references to a particular value, but leave behind the
     * key that was a part of the mapping.
     *
     * @param value The value to remove, leaving in place the key
     * @return Returns true if the value was removed, else false.
     */
    public boolean removeValue(V value) {
        K key = valueToKey.remove(value);
        if (key != null) {
            List<V> values = getOrCreateValues(key);
            return values.remove(value);
        }
        return false;
    }

    /**
     * Remove a value mapping, but retain the associate key
     *
     * @param entry The value followed by the key it is stored under
     * @return Returns true if the entry was removed
     */
    public boolean removeEntry(Map.Entry<V, K> entry) {
        K key = entry.getValue();
        V value = entry.getKey();

        // For a key with no list this stores an empty one, so the key can appear in keyToValues
        // after the call.
        List<V> values = getOrCreateValues(key);

        boolean removed = values.remove(value);
        if (removed) {
            valueToKey.remove(value);
        }
        return removed;
    }

    @Override
    public String toString() {
        // Keys with empty value lists are printed too.
        return keyToValues.toString();
    }
}
