/*
 * Passes every action event it receives, unchanged, to Network.eventEditDelete and does nothing
 * else.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditDeleteListener implements ActionListener {
    private Network network;

    /**
     * The Network is set only here and never reassigned in this class.
     */
    EditDeleteListener(Network network) {
        this.network = network;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        network.eventEditDelete(event);
    }
}
