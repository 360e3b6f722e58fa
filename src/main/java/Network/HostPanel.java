/*
 * Builds a panel, not a window, holding a clickable label above a status line. A HostMouseAdapter
 * built with the panel listens on the label, and showClickCount turns a mouse event into status
 * text.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class HostPanel extends JPanel {

    final JLabel statusLabel = new JLabel(" ");
    final JLabel clickLabel = new JLabel("Klik di sini");

    HostPanel() {
        // Nothing is packed, sized or shown here, so the container the panel is added to does
        // that.
        super(new BorderLayout());
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        clickLabel.addMouseListener(new HostMouseAdapter(this));
        components.add(clickLabel);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    /**
     * The click count rises for quick successive clicks, so a double click reports "Diklik 2
     * kali".
     */
    static void showClickCount(HostPanel panel, MouseEvent e) {
        panel.statusLabel.setText("Diklik " + e.getClickCount() + " kali");
    }
}
