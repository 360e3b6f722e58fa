package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Class for handling mouse events, MOUSE_CLICKED
final class MouseClickHandler extends MouseAdapter{

    private MainFrame frame;

    // Constructor
    MouseClickHandler(MainFrame frame) {

        this.frame = frame;

    }

    // "mouseClicked" method
    @Override
    public final void mouseClicked(MouseEvent e) {

        // Forwards clicks to the static handler with this frame; other mouse events stay
        // MouseAdapter's empty defaults.
        MainFrame.mousePressed(frame, e);

    } // mouseClicked method
} // MouseClickHandler class
