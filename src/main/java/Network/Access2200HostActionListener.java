package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Access2200HostActionListener implements ActionListener {
    private Host ot;

    Access2200HostActionListener(Host onthefly) {
      ot = onthefly;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Forwards every action event unchanged to the owning Host for handling.
        Host.access$2200(ot, e);
    }
}
