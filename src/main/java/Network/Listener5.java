/*
 * Relays each AWT action event it receives, together with its stored Host5 instance, to Host5's
 * static forwardAction method.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Listener5 implements ActionListener {
    private Host5 host;

    Listener5(Host5 host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        Host5.forwardAction(host, actionEvent);
    }
}
