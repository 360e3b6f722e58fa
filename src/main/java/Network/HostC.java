/*
 * Panel with a Properti button and a label that, on each click, shows the client's name, host and
 * port and whether isConnected reports a connection.
 */
package Network;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The chat's properties button: shows name, server and connection state of the chat. */
class HostC extends JPanel {

    final Client client;
    final JLabel propLabel = new JLabel();

    HostC(Client client) {
        this.client = client;
        JButton btnPropChat = new JButton("Properti");
        btnPropChat.addActionListener(new PropChatButtonListener(this));
        add(btnPropChat);
        add(propLabel);
    }

    void btnPropChat_actionPerformed(ActionEvent e) {
        // Each value is read at click time, so after the connection changes the label stays stale
        // until the next click.
        propLabel.setText(client.name + " @ " + client.host + ":" + client.port + (client.isConnected() ? " (terhubung)" : " (terputus)"));
    }
}
