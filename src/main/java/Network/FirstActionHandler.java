package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Class for handling action events, ACTION_PERFORMED
final class FirstActionHandler implements ActionListener {

    private MainFrame frame;

    // Constructor
    FirstActionHandler(MainFrame frame) {

        this.frame = frame;

    }

    // "actionPerformed" method
    @Override
    public final void actionPerformed(ActionEvent e) {

        // The handler is static, so the frame is passed explicitly; it runs on the AWT event
        // thread.
        MainFrame.changeBackABkGndPercentBar(frame, e);

    } // actionPerformed method
} // FirstActionHandler class
