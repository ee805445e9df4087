/*
 * Declares an empty interface with no methods or constants.
 */
package holder;

public interface Element {
}
