/*
 * A frame with one clickable label over a status line. showClickCount writes the event's click
 * count into that line, so a triple click shows "Diklik 3 kali".
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class StatusFrame extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JLabel clickLabel = new JLabel("Klik di sini");

    StatusFrame() {
        super("Status Frame");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        clickLabel.addMouseListener(new StatusFrameMouseAdapter(this));
        components.add(clickLabel);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        // pack sizes the frame to its parts' preferred sizes, so the 300-pixel status label sets
        // the frame's minimum width.
        pack();
        setLocationRelativeTo(null);
    }

    static void showClickCount(StatusFrame frame, MouseEvent e) {
        frame.statusLabel.setText("Diklik " + e.getClickCount() + " kali");
    }
}
