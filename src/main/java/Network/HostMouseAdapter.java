/*
 * Mouse listener that sends each click event, with its stored panel, to the static
 * HostPanel.showClickCount.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HostMouseAdapter extends MouseAdapter {
    private HostPanel panel;

    HostMouseAdapter(HostPanel panel) {
      this.panel = panel;
    }

    /**
     * Other mouse events fall through to MouseAdapter's empty defaults.
     */
    @Override
    public final void mouseClicked(MouseEvent e) {
        HostPanel.showClickCount(panel, e);
    }
}
