/*
 * Declares access to a held value: flags for set and incomplete, its current, resolved and base
 * forms, and assign.
 */
package holder.core;

public interface Holder {
    boolean isIncomplete();

    boolean hasValue();

    Object current();

    Object resolved();

    Object baseValue();

    void assign(Object value, boolean incomplete);
}
