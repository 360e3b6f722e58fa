/*
 * Counts through an AncestorForwarder how many times the panel has been shown, and writes the
 * count into its label.
 */
package Network;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;

/** Panel: counts how often it has been shown. */
class AncestorPanel extends JPanel {
    final JLabel statusLabel = new JLabel(" ");
    int shown;

    AncestorPanel() {
        addAncestorListener(new AncestorForwarder(this));
        add(statusLabel);
    }

    void notifyAncestorAdded(AncestorEvent e) {
        // The count goes up before it is written, so the first showing reads "Ditampilkan 1x".
        statusLabel.setText("Ditampilkan " + ++shown + "x");
    }
}
