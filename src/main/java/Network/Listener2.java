/*
 * Relays each AWT action event it receives, together with its stored Host2 instance, to Host2's
 * static forwardAction method.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Listener2 implements ActionListener {
    private Host2 host;

    Listener2(Host2 host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        Host2.forwardAction(host, actionEvent);
    }
}
