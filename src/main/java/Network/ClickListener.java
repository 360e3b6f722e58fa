/*
 * Adapts Swing mouse events for one ClickForwarder2 by passing clicks, enters and exits to its
 * static handlers with that instance first; other mouse events keep MouseAdapter's empty defaults.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener interno per eventi mouse; delega a ClickForwarder2.
 */
final class ClickListener extends MouseAdapter {

    /**
     * Set once by the constructor and passed unchanged to every handler call.
     */
    private ClickForwarder2 clickForwarder2;

    ClickListener(ClickForwarder2 clickForwarder2) {
        this.clickForwarder2 = clickForwarder2;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        ClickForwarder2.handleClick(clickForwarder2, e);
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        ClickForwarder2.handleEnter(clickForwarder2, e);
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        ClickForwarder2.handleExit(clickForwarder2, e);
    }
}
