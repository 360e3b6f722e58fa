package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to Network.eventFileSave; adds no logic.
 */
final class ActionRelay1 implements ActionListener {
    private Network network;

    ActionRelay1(Network network) {
        this.network = network;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        network.eventFileSave(event);
    }
}
