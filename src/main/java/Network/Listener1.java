/*
 * Relays each AWT action event it receives, together with its stored Host1 instance, to Host1's
 * static forwardAction method.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Listener1 implements ActionListener {
    private Host1 host;

    Listener1(Host1 host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        Host1.forwardAction(host, actionEvent);
    }
}
