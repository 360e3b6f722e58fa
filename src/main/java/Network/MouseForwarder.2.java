package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach the Controller. Press, release and motion keep MouseAdapter's empty defaults.
 */
final class MouseForwarder extends MouseAdapter {

    private Controller owner;

    MouseForwarder(Controller c) {
        owner = c;
    }

    final public void mouseClicked(MouseEvent m) {
        owner.handleMouseClick(m);
    }

}
