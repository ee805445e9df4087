/*
 * Declares an empty class with no fields or methods.
 */
package de.ixvevia.em.listener;

public class Handler {

}
