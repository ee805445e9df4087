/*
 * Holds one Listener, named at construction, and returns that same instance on each call.
 */
package de.ixvevia.em.holder;

import de.ixvevia.em.listener.Listener;

public class ListenerHolder {
    private Listener listener = new Listener();

    public ListenerHolder(String name) {
        this.listener.setName(name);
    }

    public Listener getListener() {
        return this.listener;
    }

}
