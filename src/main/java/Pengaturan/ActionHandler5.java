package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler5 implements ActionListener {

    /**
     * Set only by the constructor, so every event reaches the same host.
     */
    private Host host;

    /**
     * Creates a new instance of ActionHandler5
     */
    ActionHandler5(Host parent) {
        host = parent;
    }

    /**
     * Forwards the event to the host.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        // Any exception thrown by runAction5 propagates to whoever fired the event.
        host.runAction5(event);
    }

}
