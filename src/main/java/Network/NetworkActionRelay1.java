package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to Network.eventFileSave; adds no logic.
 */
final class NetworkActionRelay1 implements ActionListener {
    private Network network;

    NetworkActionRelay1(Network network) {
        this.network = network;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        network.eventFileSave(event);
    }
}
