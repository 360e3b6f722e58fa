package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes every click on its component to copyClickedRowToEntry with the owning window.
 */
final class ControlWindowMouseClickForwarder extends MouseAdapter {
    private ControlWindow owner;

    ControlWindowMouseClickForwarder(ControlWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        ControlWindow.copyClickedRowToEntry(this.owner, event);
    }
}
