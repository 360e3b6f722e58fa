package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach owner's jButton5MouseClicked; other mouse events do nothing.
 */
final class NetworkThirdClickForwarder extends MouseAdapter {
    
    private Network owner;
    
    NetworkThirdClickForwarder(Network owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        owner.jButton5MouseClicked(event);
    }
}
