package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to Network.eventFileImageExport; adds no logic.
 */
final class NetworkActionRelay3 implements ActionListener {
    private Network network;

    NetworkActionRelay3(Network network) {
        this.network = network;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        network.eventFileImageExport(event);
    }
}
