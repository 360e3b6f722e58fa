package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach owner's jButton1MouseClicked; other mouse events do nothing.
 */
final class NetworkFirstClickForwarder extends MouseAdapter {

    private Network owner;

    NetworkFirstClickForwarder(Network owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        owner.jButton1MouseClicked(event);
    }
}
