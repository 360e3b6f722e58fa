/*
 * Turns AWT mouse callbacks into static Host handler calls that receive the stored host and the
 * raw event; every other MouseAdapter callback keeps its empty default.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks and mouse entries
 * to the host.
 */
final class MouseHandler extends MouseAdapter {
    private Host host;

    MouseHandler(final Host host) {
        this.host = host;
    }

    @Override
    public final void mouseClicked(final MouseEvent event) {
        Host.handleClick(this.host, event);
    }

    @Override
    public final void mouseEntered(final MouseEvent event) {
        Host.handleEnter(this.host, event);
    }
}
