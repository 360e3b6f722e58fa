package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Class for handling action events, ACTION_PERFORMED
final class SecondActionHandler implements ActionListener {

    private MainFrame frame;

    // Constructor
    SecondActionHandler(MainFrame frame) {

        this.frame = frame;

    }

    // "actionPerformed" method
    @Override
    public final void actionPerformed(ActionEvent e) {

        // Each action event is forwarded once, together with this frame, to the static handler on
        // MainFrame.
        MainFrame.gainLifePoint(frame, e);

    } // actionPerformed method
} // SecondActionHandler class
