package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that hands every ActionEvent, unchanged, to the host's runAction1 on the calling
 * thread.
 */
final class ActionHandler1 implements ActionListener {

    private Host host;

    /**
     * Creates a new instance of ActionHandler1
     */
    ActionHandler1(Host host) {
        this.host = host;
    }

    /**
     * Forwards the event to the host.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        // A null host is not rejected at construction; it throws NullPointerException here
        // instead.
        host.runAction1(event);
    }
    
}
