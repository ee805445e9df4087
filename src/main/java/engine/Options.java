/*
 * Declares an empty interface with no methods or constants.
 */
package engine;

public interface Options {
}
