/*
 * Frame with two buttons whose listeners call processEvent4 and processEvent6. Each writes its own
 * name and the event's action command into the one shared status label, so the latest click
 * overwrites the earlier one.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: two buttons, each handler reports in the status label. */
class ClickHost extends JFrame {
    /**
     * Without setActionCommand a button's command is its text, so the label shows e.g.
     * "processEvent6: Enam".
     */
    final JButton fourthButton = new JButton("Empat"), sixthButton = new JButton("Enam");
    final JLabel statusLabel = new JLabel(" ");

    ClickHost() {
        super("ClickHost");
        setLayout(new FlowLayout());
        fourthButton.addActionListener(new ClickHostFourthButtonListener(this));
        sixthButton.addActionListener(new ClickHostSixthButtonListener(this));
        add(fourthButton); add(sixthButton); add(statusLabel);
    }

    void processEvent4(ActionEvent e) {
        statusLabel.setText("processEvent4: " + e.getActionCommand());
    }

    void processEvent6(ActionEvent e) {
        statusLabel.setText("processEvent6: " + e.getActionCommand());
    }
}
