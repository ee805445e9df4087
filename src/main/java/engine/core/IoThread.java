/*
 * Declares an empty interface with no methods or constants.
 */
package engine.core;

public interface IoThread {
}
