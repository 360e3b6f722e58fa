/*
 * Frame with a code field, the Cek button wired to SubmitActionListener, and a status label;
 * getTfValue exposes the field's text, and refresh reports that text and then clears the field.
 */
package Network;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** Form that takes a code: Cek accepts it once it passes Validator's "kode" check. */
class FormController extends JFrame {
    final JTextField tf = new JTextField(12);
    final JButton submitButton = new JButton("Cek");
    final JLabel statusLabel = new JLabel(" ");
    Object context = tf;

    FormController() {
        super("FormController");
        setLayout(new FlowLayout());
        submitButton.addActionListener(new SubmitActionListener(this));
        add(new JLabel("Kode:")); add(tf); add(submitButton); add(statusLabel);
    }

    String getTfValue() {
        return tf.getText();
    }

    void refresh() {
        // This must run before the field is cleared, since it reads tf's text; swapping the two
        // lines would show an empty code.
        statusLabel.setText("Kode diterima: " + tf.getText());
        tf.setText("");
    }
}
