/*
 * Passes every mouse click from the component it listens on, unchanged, to the owner panel's
 * handleMouseClick.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickForwarder extends MouseAdapter {

    private OwnerPanel owner;

    ClickForwarder(OwnerPanel owner){
        this.owner = owner;
    }

    // cialo metody mouseClicked z MouseAdapter
    @Override
    final public void mouseClicked(MouseEvent e){
        owner.handleMouseClick(e);
    }
}
