/*
 * Forwards mouse clicks from whatever component registers this adapter to the owning Network
 * instance.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SixthClickForwarder extends MouseAdapter {
    
    private Network owner;
    
    SixthClickForwarder(Network owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // Passes the unchanged event to jButton15MouseClicked.
        owner.jButton15MouseClicked(event);
    }
}
