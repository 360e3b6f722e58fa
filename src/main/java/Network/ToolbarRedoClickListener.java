package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach owner's jButton11MouseClicked; other mouse events do nothing.
 */
final class ToolbarRedoClickListener extends MouseAdapter {
    
    private Network owner;
    
    ToolbarRedoClickListener(Network owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        owner.jButton11MouseClicked(event);
    }
}
