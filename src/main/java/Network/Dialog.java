package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Code-entry dialog (shadows java.awt.Dialog in this package): OK closes it once the
 * code passes Validator's "kode" check; Enter in the field reports the code, a click on the status clears it.
 */
class Dialog extends JDialog {
    Object parent;
    final JTextField codeField = new JTextField(12);
    final JButton okButton = new JButton("OK");
    final JLabel statusLabel = new JLabel(" ");

    Dialog() {
        setTitle("Kode");
        setLayout(new FlowLayout());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        parent = codeField;
        okButton.addActionListener(new DialogCloseActionHandler(this));
        codeField.addActionListener(new DialogOnActionActionHandler(this));
        statusLabel.addMouseListener(new ReleaseAdapter(this));
        add(new JLabel("Kode:")); add(codeField); add(okButton); add(statusLabel);
    }

    static String getCode(Dialog dialog) {
        return dialog.codeField.getText();
    }

    void close() {
        dispose();
    }

    void onAction(ActionEvent e) {
        statusLabel.setText("Kode: " + e.getActionCommand());
    }

    void onRelease(MouseEvent e) {
        statusLabel.setText(" ");
    }
}
