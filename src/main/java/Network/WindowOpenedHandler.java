/*
 * Window listener tied to one MainWindow: it calls MainWindow.reloadOnOpen with that window once
 * AWT reports the window opened.
 */
package Network;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowOpenedHandler
extends WindowAdapter {
    private MainWindow owner;

    WindowOpenedHandler(MainWindow mainWindow) {
        this.owner = mainWindow;
    }

    // Closing the window is deliberately ignored.
    @Override
    public final void windowClosing(WindowEvent windowEvent) {
    }

    /**
     * AWT fires windowOpened only the first time the window becomes visible, so the reload runs
     * once.
     */
    @Override
    public final void windowOpened(WindowEvent windowEvent) {
        MainWindow.reloadOnOpen(this.owner);
    }
}
