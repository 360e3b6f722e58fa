/*
 * Mouse listener that forwards every click event, unchanged, to ControlPanel.dispatchClick
 * together with the panel it was built with.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickRelay extends MouseAdapter {
    private ControlPanel controlPanel;

    MouseClickRelay(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        ControlPanel.dispatchClick(controlPanel, e);
    }
}
