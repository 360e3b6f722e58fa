/*
 * A panel with a button, routed through ActionForwarderThree to showRunCommand, and a label whose
 * clicks PanelMouseHandler filters, calling onDoubleClick only when the click count is exactly
 * two. Both paths write into the status label.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class Panel extends JPanel {

    final JLabel statusLabel = new JLabel(" ");
    final JButton button = new JButton("Jalankan");
    final JLabel clickLabel = new JLabel("Klik dua kali di sini");

    Panel() {
        super(new BorderLayout());
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        button.addActionListener(new ActionForwarderThree(this));
        components.add(button);
        clickLabel.addMouseListener(new PanelMouseHandler(this));
        components.add(clickLabel);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    static void showRunCommand(Panel panel, ActionEvent e) {
        // The command is the button's text unless set otherwise, so it shows "Dijalankan:
        // Jalankan".
        panel.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void onDoubleClick() {
        // The text carries no count, so a second double click leaves the label looking unchanged.
        statusLabel.setText("Klik dua kali");
    }
}
