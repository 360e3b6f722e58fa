/*
 * Builds a frame with one text field and a status line that reports focus changes. A
 * HandlerFocusAdapter built with the frame listens on the field, and the two static handlers write
 * into statusLabel.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class InputHandler extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    /**
     * Twelve columns sets only the preferred width of the field; it does not limit how much can be
     * typed.
     */
    final JTextField inputField = new JTextField(12);

    InputHandler() {
        super("Input Handler");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        inputField.addFocusListener(new HandlerFocusAdapter(this));
        components.add(inputField);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    static void handleFocusGained(InputHandler handler, FocusEvent e) {
        handler.statusLabel.setText("Fokus masuk");
    }

    /**
     * The field is read at the moment focus leaves, so typing "abc" shows "Fokus keluar: abc". An
     * empty field gives "Fokus keluar: " with nothing after it.
     */
    static void handleFocusLost(InputHandler handler, FocusEvent e) {
        handler.statusLabel.setText("Fokus keluar: " + handler.inputField.getText());
    }
}
