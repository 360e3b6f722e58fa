/*
 * Registers two mouse listeners built around the panel, MouseClickForwarder and
 * DoubleClickForwarder; handleMouseClick and handleDoubleClick both overwrite the same status
 * label, so whichever runs last shows.
 */
package Network;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Panel: single and double clicks on it shown in its label. */
class ClickPanel extends JPanel {
    final JLabel statusLabel = new JLabel("Klik atau klik dua kali panel ini");

    ClickPanel() {
        addMouseListener(new MouseClickForwarder(this));
        addMouseListener(new DoubleClickForwarder(this));
        add(statusLabel);
    }

    void handleMouseClick(MouseEvent e) {
        statusLabel.setText("Klik");
    }

    void handleDoubleClick(MouseEvent e) {
        statusLabel.setText("Klik dua kali");
    }
}
