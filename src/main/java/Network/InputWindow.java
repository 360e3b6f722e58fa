package Network;

import java.awt.BorderLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** Opened from the main window (Alat): typing a letter or digit starts an entry in the input field. */
final class InputWindow extends JFrame {

    final JLabel searchLabel = new JLabel("Ketik huruf atau angka untuk mencari");
    final JTextField inputField = new JTextField(15);

    InputWindow() {
        super("Input Window");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        searchLabel.setFocusable(true);
        searchLabel.addKeyListener(new HostKeyAdapter(this));
        add(searchLabel, BorderLayout.CENTER);
        add(inputField, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }
}
