package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to Network.eventEditDeleteAll; adds no logic.
 */
final class ActionRelay8 implements ActionListener {
    private Network network;

    ActionRelay8(Network network) {
        this.network = network;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        network.eventEditDeleteAll(event);
    }
}
