package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to Network.eventFileExit; adds no logic.
 */
final class FileExitListener implements ActionListener {
    private Network network;

    FileExitListener(Network network) {
        this.network = network;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        network.eventFileExit(event);
    }
}
