/*
 * Lays out a clickable label and two buttons above a status label, each with a listener built from
 * this panel; the static handlers take the panel and an event and write the click count or the
 * action command into that status label.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class MainPanel extends JPanel {

    /**
     * The single space keeps the label's line height before any handler has set text.
     */
    final JLabel statusLabel = new JLabel(" ");
    final JLabel clickLabel = new JLabel("Klik di sini");
    final JButton primaryButton = new JButton("Utama");
    final JButton secondaryButton = new JButton("Kedua");

    MainPanel() {
        super(new BorderLayout());
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        clickLabel.addMouseListener(new MainPanelMouseListener(this));
        components.add(clickLabel);
        primaryButton.addActionListener(new MainPanelPrimaryListener(this));
        components.add(primaryButton);
        secondaryButton.addActionListener(new MainPanelSecondaryListener(this));
        components.add(secondaryButton);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    static void onMouseClickAlt(MainPanel panel, MouseEvent e) {
        // A double click, for example, shows "Diklik 2 kali".
        panel.statusLabel.setText("Diklik " + e.getClickCount() + " kali");
    }

    static void onPrimaryAction(MainPanel panel, ActionEvent e) {
        // Without a set action command, a button reports its own text, so Utama shows "Dijalankan:
        // Utama".
        panel.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void onSecondaryAction(MainPanel panel, ActionEvent e) {
        panel.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
