package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to the host; host must be non-null.
 */
final class ActionPerformedHostActionListener implements ActionListener {
    private Host host = null;

    ActionPerformedHostActionListener(Host host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.host.actionPerformed(event);
    }
}
