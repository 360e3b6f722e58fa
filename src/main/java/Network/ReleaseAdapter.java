/*
 * Mouse listener that hands every completed click on its component to the dialog's onRelease
 * handler.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReleaseAdapter extends MouseAdapter {
    private Dialog panel;

    ReleaseAdapter( Dialog panel ) {
        this.panel = panel;
    }

    @Override
    public final void mouseClicked( MouseEvent event ) {
        this.panel.onRelease(event);
    }
}
