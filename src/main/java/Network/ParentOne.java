/*
 * A window with two buttons, each wired to its own listener class, ParentOneActionListener and
 * ParentFourActionListener. Both handlers write the event's action command into the same status
 * label.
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
final class ParentOne extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JButton button = new JButton("Jalankan");
    final JButton secondaryButton = new JButton("Lainnya");

    ParentOne() {
        super("Parent One");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        button.addActionListener(new ParentOneActionListener(this));
        components.add(button);
        // The second button gets a listener of a different class from the first, so the two
        // buttons can be handled apart.
        secondaryButton.addActionListener(new ParentFourActionListener(this));
        components.add(secondaryButton);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    static void handleAction(ParentOne parent, ActionEvent e) {
        parent.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void handleSecondaryAction(ParentOne parent, ActionEvent e) {
        // The format matches handleAction, so only the command tells the buttons apart:
        // "Dijalankan: Jalankan" versus "Dijalankan: Lainnya" when each uses its text.
        parent.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
