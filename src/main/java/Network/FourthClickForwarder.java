/*
 * Forwards mouse clicks from whatever component registers this adapter to the owning Network
 * instance.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FourthClickForwarder extends MouseAdapter {
    
    private Network owner;
    
    FourthClickForwarder(Network owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // Passes the unchanged event to jButton8MouseClicked.
        owner.jButton8MouseClicked(event);
    }
}
