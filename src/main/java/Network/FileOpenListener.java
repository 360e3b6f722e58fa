/*
 * Passes every action event it receives, unchanged, to Network.eventFileOpen and does nothing
 * else.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FileOpenListener implements ActionListener {
    private Network network;

    FileOpenListener(Network network) {
        this.network = network;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Hands over the same event object, so the handler can read its source and command.
        network.eventFileOpen(event);
    }
}
