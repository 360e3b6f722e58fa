package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HostSecondActionListener implements ActionListener {
    private Host host;

    HostSecondActionListener(Host host) {
      this.host = host;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Forwards every action event unchanged to the owning Host for handling.
        Host.handleAction(host, e);
    }
}
