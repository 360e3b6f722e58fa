/*
 * Enter, while the field has focus, runs the action stored under "ENTER". submit copies the
 * field's text into the status line and leaves the field unchanged.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Opened from the main window (Alat): Enter in the field submits its text. */
final class Toolbar extends JPanel {

    final JLabel statusLabel = new JLabel(" ");
    final JTextField inputField = new JTextField(15);

    Toolbar() {
        super(new BorderLayout());
        // The input-map key and the action-map key must be the same string, or Enter finds no
        // action.
        inputField.getInputMap().put(SecondaryKeyBinding.ENTER.getKeyStroke(), "ENTER");
        inputField.getActionMap().put("ENTER", new ToolbarAction(this, "ENTER"));
        add(inputField, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    static void submit(Toolbar toolbar, ActionEvent e) {
        toolbar.statusLabel.setText("Dikirim: " + toolbar.inputField.getText());
    }
}
