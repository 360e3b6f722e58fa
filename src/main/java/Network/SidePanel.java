/*
 * Two clickable labels sit above a status line, and the handlers write into it. onSideClick writes
 * a fixed text, while onMouseClick writes the event's click count, so a double click shows "Diklik
 * 2 kali".
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class SidePanel extends JPanel {

    final JLabel statusLabel = new JLabel(" ");
    final JLabel sideLabel = new JLabel("Samping");
    final JLabel clickLabel = new JLabel("Klik di sini");

    SidePanel() {
        super(new BorderLayout());
        // The fixed 300 by 20 preferred size keeps the status row from collapsing while its text
        // is a single space.
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        sideLabel.addMouseListener(new SideClickAdapter(this));
        components.add(sideLabel);
        clickLabel.addMouseListener(new SidePanelMouseListener(this));
        components.add(clickLabel);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    void onSideClick(MouseEvent e) {
        statusLabel.setText("Samping diklik");
    }

    static void onMouseClick(SidePanel panel, MouseEvent e) {
        panel.statusLabel.setText("Diklik " + e.getClickCount() + " kali");
    }
}
