/*
 * Shows a button whose events ActionPanelActionForwarder passes to handleAction, which writes the
 * action command into the label.
 */
package Network;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Panel: its button's action shows in its status label. */
class ActionPanel extends JPanel {
    final JButton button = new JButton("Aksi");
    final JLabel statusLabel = new JLabel(" ");

    ActionPanel() {
        button.addActionListener(new ActionPanelActionForwarder(this));
        add(button); add(statusLabel);
    }

    void handleAction(ActionEvent e) {
        statusLabel.setText("handleAction: " + e.getActionCommand());
    }
}
