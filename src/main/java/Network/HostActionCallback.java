/*
 * Action listener that hands each action event, with the host given at construction, to the static
 * Host.handleAction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HostActionCallback implements ActionListener {
    private Host host;

    HostActionCallback(Host host) {
      this.host = host;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Host.handleAction(host, e);
    }
}
