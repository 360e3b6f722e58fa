/*
 * A frame with one button whose action listener is a ContainerActionListener holding this frame;
 * handleAction writes the event's command into the status label, e.g. "handleAction: Aksi", since
 * a button with no set command reports its text.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host named Container by its caller (renamed so it does not shadow java.awt.Container). */
class ContainerHost extends JFrame {
    final JButton button = new JButton("Aksi");
    final JLabel statusLabel = new JLabel(" ");

    ContainerHost() {
        super("ContainerHost");
        setLayout(new FlowLayout());
        button.addActionListener(new ContainerActionListener(this));
        add(button); add(statusLabel);
    }

    static void handleAction(ContainerHost container, ActionEvent e) {
        container.statusLabel.setText("handleAction: " + e.getActionCommand());
    }
}
