/*
 * Panel, not a frame, so whoever opens it must place it in a window; its two buttons get separate
 * listeners (ActionForwarderFour and ActionForwarderTwo) that each receive this panel and share
 * one status label.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class Workspace extends JPanel {

    final JLabel statusLabel = new JLabel(" ");
    final JButton firstButton = new JButton("Pertama");
    final JButton secondButton = new JButton("Kedua");

    Workspace() {
        super(new BorderLayout());
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        firstButton.addActionListener(new ActionForwarderFour(this));
        components.add(firstButton);
        secondButton.addActionListener(new ActionForwarderTwo(this));
        components.add(secondButton);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    /**
     * A button's action command defaults to its text, so clicking the first button shows
     * "Dijalankan: Pertama" unless a command was set elsewhere.
     */
    static void reportAction(Workspace workspace, ActionEvent e) {
        workspace.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
