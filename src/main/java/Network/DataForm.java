/*
 * Frame with a Proses button. handleAction writes the event's action command, by default the
 * button text, into the status label, giving "handleAction: Proses".
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: one button whose handler reports in the status label. */
class DataForm extends JFrame {
    final JButton button = new JButton("Proses");
    final JLabel statusLabel = new JLabel(" ");

    DataForm() {
        super("DataForm");
        setLayout(new FlowLayout());
        button.addActionListener(new FormActionListener(this));
        add(button); add(statusLabel);
    }

    void handleAction(ActionEvent e) {
        statusLabel.setText("handleAction: " + e.getActionCommand());
    }
}
