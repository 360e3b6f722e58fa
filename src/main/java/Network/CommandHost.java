/*
 * A frame whose command field sends its action events to a CommandListener holding this host;
 * dispatchCommand reports each command in the status label and clears the field.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** Host: Enter in the command field reports the command in the status label. */
class CommandHost extends JFrame {
    final JTextField commandField = new JTextField(15);
    final JLabel statusLabel = new JLabel(" ");

    CommandHost() {
        super("CommandHost");
        setLayout(new FlowLayout());
        commandField.addActionListener(new CommandListener(this));
        add(new JLabel("Perintah:")); add(commandField); add(statusLabel);
    }

    /**
     * A JTextField's event carries the field text unless another command is set, so typing cek
     * shows "Perintah: cek"; the field is emptied only after that read.
     */
    static void dispatchCommand(CommandHost host, ActionEvent e) {
        host.statusLabel.setText("Perintah: " + e.getActionCommand());
        host.commandField.setText("");
    }
}
