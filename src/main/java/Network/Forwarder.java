/*
 * Frame with one text field and a status label, where the Enter stroke, while the field has focus,
 * runs ForwarderEnterAction, which calls onEnterPressed.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** Opened from the main window (Alat): Enter in the field submits its text. */
final class Forwarder extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JTextField inputField = new JTextField(15);

    Forwarder() {
        super("Forwarder");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The name "ENTER" must match in the input map, the action map and the action's command
        // check; this default map acts only while the field has focus.
        inputField.getInputMap().put(SecondaryKeyBinding.ENTER.getKeyStroke(), "ENTER");
        inputField.getActionMap().put("ENTER", new ForwarderEnterAction(this, "ENTER"));
        add(inputField, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Reads only the field, because ForwarderEnterAction passes null for e.
     */
    void onEnterPressed(ActionEvent e) {
        statusLabel.setText("Dikirim: " + inputField.getText());
    }
}
