/*
 * Passes every action event it receives, unchanged, to Network.eventEditDeleteAll and does nothing
 * else.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditDeleteAllListener implements ActionListener {
    private Network network;

    /**
     * A null network is not rejected here; it fails only when the first event arrives.
     */
    EditDeleteAllListener(Network network) {
        this.network = network;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        network.eventEditDeleteAll(event);
    }
}
