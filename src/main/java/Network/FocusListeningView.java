package Network;

import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** View: leaving its field shows the field's text in the status label. */
class FocusListeningView extends JPanel {
    final JTextField field = new JTextField(10), other = new JTextField(10);
    final JLabel statusLabel = new JLabel(" ");

    FocusListeningView() {
        field.addFocusListener(new FocusLostHandler(this));
        add(field); add(other); add(statusLabel);
    }

    void focusLost(FocusEvent e) {
        statusLabel.setText("Isi: " + field.getText());
    }
}
