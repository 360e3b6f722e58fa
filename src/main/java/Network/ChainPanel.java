/*
 * Counts mouse clicks on the panel: the constructor registers a MouseChain listener built around
 * this panel, and handleChainClick bumps the counter and shows it.
 */
package Network;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Panel: counts the clicks on it in its label. */
class ChainPanel extends JPanel {
    final JLabel statusLabel = new JLabel("Klik panel ini");
    int clicks;

    ChainPanel() {
        addMouseListener(new MouseChain(this));
        add(statusLabel);
    }

    static void handleChainClick(ChainPanel panel, MouseEvent e) {
        // Pre-increment, so the first click already reads "Klik ke-1".
        panel.statusLabel.setText("Klik ke-" + ++panel.clicks);
    }
}
