package Network;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/** "Daftar pengguna" asks the server for the list of connected users; the answer shows in the transcript. */
class ClientController extends JPanel {

    final Client client;

    ClientController(Client client) {
        this.client = client;
        JButton createList = new JButton("Daftar pengguna");
        createList.addActionListener(new ClientControllerClientActionListener(this));
        add(createList);
    }

    void createListActionPerformed(ActionEvent e) {
        client.send("/users");
    }
}
