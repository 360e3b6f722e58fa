/*
 * A window with one button, whose clicks go through OwnerFrameListener to showRunCommand, which
 * writes the event's action command into the status label.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class OwnerFrame extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JButton button = new JButton("Jalankan");

    OwnerFrame() {
        super("Owner Frame");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        button.addActionListener(new OwnerFrameListener(this));
        components.add(button);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        // A null argument centers the frame on screen; it follows pack because centering uses the
        // packed size.
        setLocationRelativeTo(null);
    }

    static void showRunCommand(OwnerFrame frame, ActionEvent e) {
        // The button's text stands in as its command when none is set, so a click shows
        // "Dijalankan: Jalankan".
        frame.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
