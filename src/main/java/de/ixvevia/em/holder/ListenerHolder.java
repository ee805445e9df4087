package de.ixvevia.em.holder;

public class ListenerHolder {
    private de.ixvevia.em.listener.Listener listener = new de.ixvevia.em.listener.Listener();

    public ListenerHolder(String name) {
        this.listener.setName(name);
    }

    public de.ixvevia.em.listener.Listener getListener() {
        return this.listener;
    }

}
