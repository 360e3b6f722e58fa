/*
 * Builds a frame with one button above a status line. A HostAction built with the frame listens on
 * the button, and reportAction sets the status text.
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
final class HostWindow extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JButton button = new JButton("Jalankan");

    HostWindow() {
        super("Host Window");
        // DISPOSE_ON_CLOSE releases only this frame, so closing it does not end the application.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        button.addActionListener(new HostAction(this));
        components.add(button);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The event is not read, unlike HostDialog.reportAction, so every call writes the same fixed
     * text.
     */
    static void reportAction(HostWindow window, ActionEvent e) {
        window.statusLabel.setText("Dijalankan");
    }
}
