package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler2 implements ActionListener {

    /**
     * Set only by the constructor, so every event reaches the same host.
     */
    private Host host;

    /**
     * Creates a new instance of ActionHandler2
     */
    ActionHandler2(Host host) {
        this.host = host;
    }

    /**
     * Forwards the event to the host.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        host.runAction2(event);
    }
    
}
