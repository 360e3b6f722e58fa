/*
 * Forwards mouse clicks from whatever component registers this adapter to the owning Network
 * instance.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SeventhClickForwarder extends MouseAdapter {
    
    private Network owner;
    
    SeventhClickForwarder(Network owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // Passes the unchanged event to jButton17MouseClicked.
        owner.jButton17MouseClicked(event);
    }
}
