/*
 * Panel with one Kirim button whose SendButtonListener is bound to this panel;
 * btnSend_actionPerformed hands the event and the stored client to Client.dispatchAction.
 */
package Network;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/** The chat's send button: sends the client's message field. */
class HostB extends JPanel {

    final Client client;

    HostB(Client client) {
        this.client = client;
        JButton btnSend = new JButton("Kirim");
        btnSend.addActionListener(new SendButtonListener(this));
        add(btnSend);
    }

    void btnSend_actionPerformed(ActionEvent e) {
        Client.dispatchAction(client, e);
    }
}
