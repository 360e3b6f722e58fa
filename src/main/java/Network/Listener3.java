/*
 * Relays each AWT action event it receives, together with its stored Host3 instance, to Host3's
 * static forwardAction method.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Listener3 implements ActionListener {
    private Host3 host;

    Listener3(Host3 host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        Host3.forwardAction(host, actionEvent);
    }
}
