package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler3 implements ActionListener {

    /**
     * Holds the Host, like the other handlers, and calls runAction3.
     */
    private Host host;

    /**
     * Creates a new instance of ActionHandler3
     */
    ActionHandler3(Host parent) {
        host = parent;
    }

    /**
     * Forwards the event to the host.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        host.runAction3(event);
    }

}
