/*
 * Passes each AWT mouse click to the Window given at construction; other mouse events keep
 * MouseAdapter's empty handlers.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class WindowMouseListener extends MouseAdapter {
    private Window window = null;

    WindowMouseListener(Window window) {
        this.window = window;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // Throws NullPointerException if the constructor was given a null window.
        this.window.mouseClicked(event);
    }
}
