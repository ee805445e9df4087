/*
 * Extends Entry with three bit-valued constants and redeclares toString as abstract.
 */
package app.config;

import app.Base.Entry;

public interface Marker extends Entry {
    /**
     * Powers of two, so any OR of them stays distinct.
     */
    int FIRST = 1;
    int SECOND = 2;
    int THIRD = 4;

    @Override
    String toString();
}
