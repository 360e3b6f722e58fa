package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach owner's jButton2MouseClicked; other mouse events do nothing.
 */
final class ToolbarSaveClickListener extends MouseAdapter {
    
    private Network owner;
    
    ToolbarSaveClickListener(Network owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        owner.jButton2MouseClicked(event);
    }
}
