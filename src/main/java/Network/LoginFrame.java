/*
 * Builds the chat login form, with a LoginClickListener built with the frame handling clicks on
 * the Masuk label. LoginAction connects a new Client using the trimmed fields. On success it opens
 * a ChatFrame on that client and disposes this frame. On failure the frame stays open with the
 * error in statusLabel.
 */
package Network;

import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** Chat login: name, server and port; clicking "Masuk" connects and opens the chat window. */
class LoginFrame extends JFrame {

    /**
     * Prefills the name with the current session user.
     */
    final JTextField nameField = new JTextField(String.valueOf(Session.currentUser));
    final JTextField hostField = new JTextField("127.0.0.1");
    final JTextField portField = new JTextField("5000");
    final JLabel statusLabel = new JLabel(" ");

    LoginFrame() {
        super("Masuk Chat");
        // Two fixed columns, with rows added as needed, pair each label with the field added after
        // it. The Masuk label and the status line share the last row.
        setLayout(new GridLayout(0, 2, 5, 5));
        add(new JLabel("Nama"));
        add(nameField);
        add(new JLabel("Server"));
        add(hostField);
        add(new JLabel("Port"));
        add(portField);
        JLabel loginLabel = new JLabel("Masuk");
        loginLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        loginLabel.addMouseListener(new LoginClickListener(this));
        add(loginLabel);
        add(statusLabel);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    void LoginAction(MouseEvent e) {
        // A new Client is made for every attempt, so a failed one is not reused on the next click.
        Client client = new Client();
        try {
            // The port is trimmed before parsing, so "5000 " gives 5000, while "abc" throws
            // NumberFormatException and lands in the catch below.
            client.connect(hostField.getText().trim(), Integer.parseInt(portField.getText().trim()), nameField.getText().trim());
        } catch (IOException | NumberFormatException ex) {
            // Returning here keeps the frame open so the fields can be corrected and Masuk clicked
            // again.
            statusLabel.setText("Gagal: " + ex.getMessage());
            return;
        }
        new ChatFrame(client).setVisible(true);
        dispose();
    }
}
