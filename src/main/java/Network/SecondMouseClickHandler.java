package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Class for handling mouse events, MOUSE_CLICKED
final class SecondMouseClickHandler extends MouseAdapter{

    private HelpFrame frame;

    // Constructor
    SecondMouseClickHandler(HelpFrame frame) {

        this.frame = frame;

    }

    // "mouseClicked" method
    @Override
    public final void mouseClicked(MouseEvent e) {

        // Passes the owning HelpFrame to its static handler; presses, releases and motion fall to
        // MouseAdapter's empty defaults.
        HelpFrame.mouseClickedGetHelp(frame, e);

    } // mouseClicked method
} // SecondMouseClickHandler class
