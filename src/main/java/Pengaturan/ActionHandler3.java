package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler3 implements ActionListener {

    /**
     * Unlike the other handlers this holds an ActionOwner, not a Host, and calls runAction3.
     */
    private ActionOwner host;

    /**
     * Creates a new instance of ActionHandler3
     */
    ActionHandler3(ActionOwner parent) {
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
