/*
 * Declares an empty interface with no methods or constants.
 */
package transport;

public interface TransportOptions {
}
