package Network;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** Value source for ChainDispatcher: Kirim sends the field's text to the label, then clears the field. */
class ChainController extends JFrame {
    final JTextField valueField = new JTextField(12);
    final JButton sendButton = new JButton("Kirim");
    final JLabel source = new JLabel(" ");

    ChainController() {
        super("ChainController");
        setLayout(new FlowLayout());
        sendButton.addActionListener(new ActionChain(this));
        add(valueField); add(sendButton); add(source);
    }

    String getValue() {
        return valueField.getText();
    }

    void update() {
        valueField.setText("");
    }
}
