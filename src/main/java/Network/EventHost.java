/*
 * Frame with one Proses button. EventHostButtonListener forwards its events to processEvent4,
 * which shows the action command, by default the button text, giving "processEvent4: Proses".
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: one button whose handler reports in the status label. */
class EventHost extends JFrame {
    final JButton button = new JButton("Proses");
    final JLabel statusLabel = new JLabel(" ");

    EventHost() {
        super("EventHost");
        setLayout(new FlowLayout());
        button.addActionListener(new EventHostButtonListener(this));
        add(button); add(statusLabel);
    }

    void processEvent4(ActionEvent e) {
        statusLabel.setText("processEvent4: " + e.getActionCommand());
    }
}
