/*
 * Declares an empty interface with no methods or constants.
 */
package core.model;

public interface Context {
}
