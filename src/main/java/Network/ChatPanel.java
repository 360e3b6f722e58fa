package Network;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** The chat pane: a header over the client; pointing at the header shows a hint, clicking it goes to the message field. */
class ChatPanel extends JPanel {

    final Client client;
    final JLabel header = new JLabel("Chat");

    ChatPanel(Client client) {
        super(new BorderLayout());
        this.client = client;
        header.addMouseListener(new ChatMouseHandler(this));
        add(header, BorderLayout.NORTH);
        add(client, BorderLayout.CENTER);
    }

    void handleMouseClick(MouseEvent e) {
        client.input.requestFocusInWindow();
    }

    void handleMouseEnter(MouseEvent e) {
        header.setText("Chat - klik untuk menulis pesan");
    }
}
