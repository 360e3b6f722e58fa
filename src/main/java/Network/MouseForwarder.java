/*
 * Forwards each mouse click, with the window it was built for, to the static
 * MainWindow.handleClick.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseForwarder extends MouseAdapter {
    private MainWindow outer;

    MouseForwarder(MainWindow outer) {
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        MainWindow.handleClick(outer, event);
    }
}
