/*
 * Frame with two prefilled text fields, each given its own FocusHandler bound to this frame.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.FocusEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;

/** Host: a field gaining focus has its text selected. */
class FocusController extends JFrame {
    final JTextField firstField = new JTextField("satu", 10), secondField = new JTextField("dua", 10);

    FocusController() {
        super("FocusController");
        setLayout(new FlowLayout());
        firstField.addFocusListener(new FocusHandler(this));
        secondField.addFocusListener(new FocusHandler(this));
        add(firstField); add(secondField);
    }

    /**
     * Selects all the text of the component that raised the event, so typing replaces it; the cast
     * throws ClassCastException unless that component is a JTextField.
     */
    void fieldFocusGained(FocusEvent e) {
        ((JTextField) e.getComponent()).selectAll();
    }
}
