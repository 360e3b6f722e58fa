/*
 * Shows a button whose action is forwarded by ActionListeningViewActionHandler to actionPerformed
 * here.
 */
package Network;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** View: its button's action shows in its status label. */
class ActionListeningView extends JPanel {
    final JButton button = new JButton("Aksi");
    final JLabel statusLabel = new JLabel(" ");

    ActionListeningView() {
        button.addActionListener(new ActionListeningViewActionHandler(this));
        add(button); add(statusLabel);
    }

    /**
     * This is not an ActionListener method; it is reached only through the handler.
     */
    void actionPerformed(ActionEvent e) {
        statusLabel.setText("actionPerformed: " + e.getActionCommand());
    }
}
