package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach owner's jButton5MouseClicked; other mouse events do nothing.
 */
final class ToolbarExportClickListener extends MouseAdapter {
    
    private Network owner;
    
    ToolbarExportClickListener(Network owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        owner.jButton5MouseClicked(event);
    }
}
