package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach owner's jButton1MouseClicked; other mouse events do nothing.
 */
final class ToolbarOpenClickListener extends MouseAdapter {

    private Network owner;

    ToolbarOpenClickListener(Network owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        owner.jButton1MouseClicked(event);
    }
}
