/*
 * Holds a name, which is assigned through setName.
 */
package de.ixvevia.em.listener;

public class Listener {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

}
