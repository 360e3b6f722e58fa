/*
 * Mouse listener that passes each click to the side panel's onSideClick handler; presses and
 * releases keep MouseAdapter's empty defaults.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SideClickAdapter extends MouseAdapter {
    private SidePanel panel;

    SideClickAdapter( SidePanel panel ) {
        this.panel = panel;
    }

    @Override
    public final void mouseClicked( MouseEvent event ) {
        this.panel.onSideClick(event);
    }
}
