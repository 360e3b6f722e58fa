/*
 * Relays each AWT action event it receives, together with its stored Host4 instance, to Host4's
 * static forwardAction method.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Listener4 implements ActionListener {
    private Host4 host;

    Listener4(Host4 host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        Host4.forwardAction(host, actionEvent);
    }
}
