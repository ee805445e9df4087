/*
 * Declares only an empty nested interface, Entry; neither type has members.
 */
package app;

public interface Base {
    interface Entry {
    }
}
