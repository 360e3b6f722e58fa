/*
 * Builds a frame with a label above a status line. A DoubleClickListener built with the frame
 * listens on the label, and showSelected writes a fixed status text.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class ListWindow extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JLabel clickLabel = new JLabel("Klik dua kali di sini");

    ListWindow() {
        super("List Window");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        clickLabel.addMouseListener(new DoubleClickListener(this));
        components.add(clickLabel);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The event is not read, so every call writes "Dipilih".
     */
    static void showSelected(ListWindow window, MouseEvent e) {
        window.statusLabel.setText("Dipilih");
    }
}
