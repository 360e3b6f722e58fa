package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler4 implements ActionListener {

    /**
     * Set only by the constructor, so every event reaches the same host.
     */
    private Host host;

    /**
     * Creates a new instance of ActionHandler4
     */
    ActionHandler4(Host parent) {
        host = parent;
    }

    /**
     * Forwards the event to the host.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        // A null host is not rejected at construction; it throws NullPointerException here
        // instead.
        host.runAction4(event);
    }

}
