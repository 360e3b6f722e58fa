package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Class for handling mouse events, MOUSE_ENTERED
// AND MOUSE_EXITED
final class MouseHoverHandler extends MouseAdapter{

    /**
     * Lets the static hover methods know whose elements to arrange.
     */
    private MainFrame frame;

    // Constructor
    MouseHoverHandler(MainFrame frame) {

        this.frame = frame;

    }

    // "mouseEntered" method
    @Override
    public final void mouseEntered(MouseEvent e) {

        // Only enter and exit reach MainFrame; clicks and motion stay MouseAdapter's empty
        // defaults.
        MainFrame.mouseEnterArrangeElements(frame, e);

    } // mouseEntered method

    // "mouseExited" method
    @Override
    public final void mouseExited(MouseEvent e) {

        MainFrame.mouseExitArrangeElements(frame, e);

    } // mouseExited method
} // MouseHoverHandler class
