package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Clicks go to saveTotal, the same handler Enter on actionButton triggers.
 */
final class MouseClickNotifier extends MouseAdapter {
    private ControlWindow owner;

    MouseClickNotifier(ControlWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        ControlWindow.saveTotal(this.owner, event);
    }
}
