package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HostActionCallback implements ActionListener {
    private Host ot;

    HostActionCallback(Host onthefly) {
      ot = onthefly;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Same forwarding as HostActionListener, but to a different Host handler.
        Host.access$2400(ot, e);
    }
}
