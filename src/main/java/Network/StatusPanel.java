/*
 * One button above a status line. onStatusAction writes the event's action command, which for a
 * JButton defaults to its text, so a press shows "Dijalankan: Jalankan".
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class StatusPanel extends JPanel {

    final JLabel statusLabel = new JLabel(" ");
    final JButton button = new JButton("Jalankan");

    StatusPanel() {
        super(new BorderLayout());
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        button.addActionListener(new StatusPanelActionListener(this));
        components.add(button);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    static void onStatusAction(StatusPanel panel, ActionEvent e) {
        panel.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
