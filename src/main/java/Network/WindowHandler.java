/*
 * Forwards only the window-opened event to the given MainWindow, and other WindowAdapter callbacks
 * keep their empty defaults.
 */
package Network;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowHandler extends WindowAdapter {
    private MainWindow outer;

    WindowHandler(MainWindow outer) {
        this.outer = outer;
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        outer.windowOpened(event);
    }
}
