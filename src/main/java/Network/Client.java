/*
 * Chat client panel speaking a line-based UTF-8 protocol over one socket. connect sends the user
 * name as the first line, then starts a daemon reader thread that appends every received line to
 * the transcript on the event thread. host, port and name outlive disconnect, which lets
 * handleAction reconnect with the same values. The field and buttons get listeners built around
 * this panel that reach the static send, disconnect and reconnect helpers.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * A chat client: its connection to a chat server (Server), the transcript of what the server sends, and the message
 * field (Enter sends). "Sambung" reconnects, "Putus" disconnects.
 */
class Client extends JPanel {

    final JTextArea transcript = new JTextArea(12, 40);
    final JTextField input = new JTextField();
    final JLabel statusLabel = new JLabel("Terputus");
    String host, name;
    int port;
    private Socket socket;
    private PrintWriter out;

    Client() {
        super(new BorderLayout());
        transcript.setEditable(false);
        JButton connectButton = new JButton("Sambung");
        JButton disconnectButton = new JButton("Putus");
        JPanel bar = new JPanel();
        bar.add(statusLabel);
        bar.add(connectButton);
        bar.add(disconnectButton);
        add(bar, BorderLayout.NORTH);
        add(new JScrollPane(transcript), BorderLayout.CENTER);
        add(input, BorderLayout.SOUTH);
        input.addActionListener(new ActionListenerOne(this));
        disconnectButton.addActionListener(new ActionListenerTwo(this));
        connectButton.addActionListener(new ClientActionListener(this));
    }

    /**
     * Drops any earlier connection first. host, port and name are stored before the socket opens,
     * so even after a failed attempt handleAction has values to retry with; socket and out then
     * stay null.
     */
    void connect(String host, int port, String name) throws IOException {
        disconnect();
        this.host = host;
        this.port = port;
        this.name = name;
        Socket connection = new Socket(host, port);
        socket = connection;
        // Autoflush is on, so each println reaches the server at once.
        out = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8), true);
        // The name goes out as the first line, before any message.
        out.println(name);
        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
        // The reader stops when readLine returns null (the server closed) or throws (disconnect
        // closed the socket), and appends "* Terputus" in both cases.
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = in.readLine()) != null; ) append(line);
            } catch (IOException e) {
                // closed by disconnect()
            }
            append("* Terputus");
        });
        // Daemon, so an open connection does not keep the JVM running.
        reader.setDaemon(true);
        reader.start();
        statusLabel.setText(name + " @ " + host + ":" + port);
    }

    /**
     * False before the first connect and after disconnect, since disconnect sets socket to null.
     */
    boolean isConnected() {
        return socket != null && !socket.isClosed();
    }

    void send(String text) {
        // Empty text is dropped, and while out is null (not connected) the text is discarded
        // without notice.
        if (out != null && !text.isEmpty()) out.println(text);
    }

    /**
     * Works when not connected, as a null socket is skipped; the final "Terputus" overwrites any
     * close error shown in the label.
     */
    void disconnect() {
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            statusLabel.setText(e.getMessage());
        }
        socket = null;
        out = null;
        statusLabel.setText("Terputus");
    }

    /**
     * Called from the reader thread, so the Swing update is queued onto the event thread.
     */
    private void append(String line) {
        SwingUtilities.invokeLater(() -> transcript.append(line + "\n"));
    }

    /** Sends the message field's text and empties it. */
    static void dispatchAction(Client client, ActionEvent e) {
        client.send(client.input.getText());
        // Cleared even when send discarded the text.
        client.input.setText("");
    }

    static void dispatchCommand(Client client, ActionEvent e) {
        client.disconnect();
    }

    /** Reconnects to the last server with the same name. */
    static void handleAction(Client client, ActionEvent e) {
        try {
            // Before the first connect host is null and nothing happens; a failure shows as
            // "Gagal: " plus the exception message.
            if (client.host != null) client.connect(client.host, client.port, client.name);
        } catch (IOException ex) {
            client.statusLabel.setText("Gagal: " + ex.getMessage());
        }
    }
}
