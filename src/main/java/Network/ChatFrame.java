/*
 * Builds one client's chat window: the ChatPanel in the centre, and a bottom row of HostB,
 * ClientController, HostC and a "Hapus" label whose ChatClickListener gets this frame. Disposing
 * the window disconnects the client first.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** 대화창: the chat of one client; clicking "Hapus" deletes the transcript shown. Closing disconnects. */
class ChatFrame extends JFrame {

    final Client client;

    ChatFrame(Client client) {
        // Reads client.name at construction, so a name not yet set by connect shows as "null" in
        // the title.
        super("Chat - " + client.name);
        this.client = client;
        JLabel deleteLabel = new JLabel("Hapus");
        deleteLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        deleteLabel.addMouseListener(new ChatClickListener(this));
        JPanel bottom = new JPanel();
        bottom.add(new HostB(client));
        bottom.add(new ClientController(client));
        bottom.add(new HostC(client));
        bottom.add(deleteLabel);
        add(new ChatPanel(client), BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Empties only the visible transcript; the connection stays open.
     */
    void DeleteAction(MouseEvent e) {
        client.transcript.setText("");
    }

    /**
     * Also runs when the window is closed, because DISPOSE_ON_CLOSE calls dispose().
     */
    @Override
    public void dispose() {
        client.disconnect();
        super.dispose();
    }
}
