/*
 * A text field whose key and document listeners forward to this panel. Typed characters are
 * filtered to digits and backspace, and Esc clears the field.
 */
package Network;

import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Amount field that takes digits only (Esc clears it) with the grouped amount in a display label. */
class DocumentPanel extends JPanel {
    /**
     * display is static, so every panel shares one label; a Swing component sits in only one
     * container, so each new panel takes it over.
     */
    static JLabel display = new JLabel("0");
    final JTextField field = new JTextField(12);

    DocumentPanel() {
        field.addKeyListener(new KeyEventForwarder(this));
        field.getDocument().addDocumentListener(new TextChangeListener(this));
        add(field); add(display);
    }

    static String currentText(DocumentPanel panel) {
        return panel.field.getText();
    }

    void handleKeyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            field.setText("");
        }
    }

    void handleKeyTyped(KeyEvent e) {
        if (!Character.isDigit(e.getKeyChar()) && e.getKeyChar() != '\b') {
            // Consuming the typed event stops the character from being inserted; backspace is let
            // through so deleting still works.
            e.consume();
        }
    }
}
