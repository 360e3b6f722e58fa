package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach the Controller. Press, release and motion keep MouseAdapter's empty defaults.
 */
final class ControllerMouseForwarder extends MouseAdapter {

    private Controller owner;

    ControllerMouseForwarder(Controller c) {
        owner = c;
    }

    final public void mouseClicked(MouseEvent m) {
        owner.handleMouseClick(m);
    }

}
