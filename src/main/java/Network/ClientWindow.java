/*
 * Frame around a Client panel with "Kirim" and "Keluar" buttons wired to listeners built around
 * this frame; sending goes through Client.dispatchAction, and exit disconnects before disposing.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/** The main window's chat client (MainFrame "Sambung chat"): send the message field, or exit (disconnect and close). */
class ClientWindow extends JFrame {

    final Client client;

    ClientWindow(Client client) {
        // Uses the client's name at construction; if it is unset the title shows "null".
        super("Chat - " + client.name);
        this.client = client;
        JButton sendButton = new JButton("Kirim");
        JButton exitButton = new JButton("Keluar");
        sendButton.addActionListener(new PrimaryActionListener(this));
        exitButton.addActionListener(new SecondaryActionListener(this));
        JPanel buttons = new JPanel();
        buttons.add(sendButton);
        buttons.add(exitButton);
        add(client, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    void sendButton_ActionPerformed(ActionEvent e) {
        Client.dispatchAction(client, e);
    }

    /**
     * Only this path disconnects: closing by the title bar uses the default close action, which
     * just hides the frame.
     */
    void exitButton_ActionPerformed(ActionEvent e) {
        client.disconnect();
        dispose();
    }
}
