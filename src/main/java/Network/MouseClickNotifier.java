package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Clicks go to access$000, the same handler Enter on actionButton triggers.
 */
final class MouseClickNotifier extends MouseAdapter {
    private ControlWindow owner;

    MouseClickNotifier(ControlWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        ControlWindow.access$000(this.owner, event);
    }
}
