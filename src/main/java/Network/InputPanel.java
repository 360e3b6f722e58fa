/*
 * Builds a panel with one text field and a status line. InputPanelFocusHandler passes the field's
 * focus events to focusGained and focusLost, which update the label. The panel is not packed here;
 * its container lays it out.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class InputPanel extends JPanel {

    final JLabel statusLabel = new JLabel(" ");
    final JTextField inputField = new JTextField(12);

    InputPanel() {
        super(new BorderLayout());
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        inputField.addFocusListener(new InputPanelFocusHandler(this));
        components.add(inputField);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    /**
     * These are plain methods rather than a FocusListener implementation, so they run only through
     * the handler registered in the constructor.
     */
    void focusGained(FocusEvent e) {
        statusLabel.setText("Fokus masuk");
    }

    void focusLost(FocusEvent e) {
        statusLabel.setText("Fokus keluar: " + inputField.getText());
    }
}
