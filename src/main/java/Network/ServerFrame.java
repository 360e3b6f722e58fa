/*
 * A window holding a port field, a server-type choice, the Server panel and three moderation
 * components bound to that same server. Picking a type starts the server on the matching address
 * and the entered port, or restarts it if it is already running. Disposing the window stops the
 * server.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** The chat server window: choosing the server type (local only or whole network) starts the server on that address. */
class ServerFrame extends JFrame {

    static final String[] ADDRESSES = {"127.0.0.1", "0.0.0.0"};
    final Server server = new Server();
    final JComboBox<String> serverType = new JComboBox<>(new String[]{"Lokal", "Jaringan"});
    final JTextField portField = new JTextField("5000", 6);

    ServerFrame() {
        super("Server Chat");
        JPanel top = new JPanel();
        top.add(new JLabel("Port"));
        top.add(portField);
        top.add(new JLabel("Jenis server"));
        top.add(serverType);
        // Clearing the selection before the listener is added means nothing starts while the
        // window is built, and the first choice the user makes fires the listener.
        serverType.setSelectedIndex(-1);
        serverType.addActionListener(new ServerActionListener(this));
        JPanel moderation = new JPanel();
        moderation.add(new OuterOne(server));
        moderation.add(new OuterTwo(server));
        moderation.add(new OuterThree(server));
        add(top, BorderLayout.NORTH);
        add(server, BorderLayout.CENTER);
        add(moderation, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    void ServerTypeActionPerformed(ActionEvent e) {
        try {
            server.start(ADDRESSES[serverType.getSelectedIndex()], Integer.parseInt(portField.getText().trim()));
        } catch (IOException | RuntimeException ex) {
            server.statusLabel.setText("Gagal: " + ex.getMessage());
        }
    }

    @Override
    public void dispose() {
        // Stopping the server here releases the port and drops every client when the window
        // closes.
        server.stop();
        super.dispose();
    }
}
