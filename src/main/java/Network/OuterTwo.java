package Network;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Ban list by account name: ban a name (online or not), or give a banned name its access back. */
class OuterTwo extends JPanel {

    final Server server;
    final JTextField nameField = new JTextField(10);

    OuterTwo(Server server) {
        this.server = server;
        JButton banButton = new JButton("Blokir nama");
        JButton accessButton = new JButton("Buka blokir");
        banButton.addActionListener(new OuterTwoActionListenerAlt(this));
        accessButton.addActionListener(new OuterTwoActionListener(this));
        add(nameField);
        add(banButton);
        add(accessButton);
    }

    void banAccount(ActionEvent e) {
        if (!nameField.getText().isBlank()) server.ban(nameField.getText().trim());
    }

    void AccessBan(ActionEvent e) {
        server.allow(nameField.getText().trim());
    }
}
