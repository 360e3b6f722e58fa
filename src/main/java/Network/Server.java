/*
 * A line-based chat server over TCP with UTF-8 text, shown inside a panel. start binds a
 * ServerSocket, and a daemon acceptor thread hands each new connection to its own thread running
 * serve. The clients and sockets maps, keyed by name, are shared by those client threads,
 * broadcast, ban, stop and handlePress, so all shared maps and sets are concurrent. Swing models
 * and labels are changed only through invokeLater. Closing a client's socket makes its blocked
 * read fail, and serve's cleanup then removes the name.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The chat server and its view (log and connected users). Each client's first line is its name; every further line
 * goes to all clients as "name: text" ("@name" for admins), "/users" is answered with the connected names.
 * ServerFrame starts it; OuterOne, OuterTwo and OuterThree moderate its accounts.
 */
class Server extends JPanel {

    /**
     * The list model is changed only through invokeLater, because client threads join and leave
     * off the event thread.
     */
    final DefaultListModel<String> users = new DefaultListModel<>();
    final JList<String> userList = new JList<>(users);
    final JTextArea log = new JTextArea(12, 30);
    final JLabel statusLabel = new JLabel(" ");
    /**
     * Client threads read banned and admins while the UI changes them, hence concurrent sets.
     */
    final Set<String> banned = ConcurrentHashMap.newKeySet();
    final Set<String> admins = ConcurrentHashMap.newKeySet();
    /**
     * clients maps each name to the writer that broadcast sends to; sockets maps each name to its
     * socket, for ban, stop and the press handler.
     */
    private final Map<String, PrintWriter> clients = new ConcurrentHashMap<>();
    private final Map<String, Socket> sockets = new ConcurrentHashMap<>();
    private ServerSocket serverSocket;

    Server() {
        super(new BorderLayout());
        log.setEditable(false);
        add(new JScrollPane(log), BorderLayout.CENTER);
        add(new JScrollPane(userList), BorderLayout.EAST);
        add(statusLabel, BorderLayout.SOUTH);
        userList.addMouseListener(new MousePressAdapter(this));
    }

    /** (Re)starts the server on address and port (0 = any free port). */
    void start(String address, int port) throws IOException {
        // A restart first closes the old listener and all clients; the old acceptor's accept then
        // throws and shows "Server berhenti".
        stop();
        ServerSocket listening = new ServerSocket(port, 50, InetAddress.getByName(address));
        // The acceptor keeps its own local reference, so it goes on using this socket even after a
        // later start replaces the field.
        serverSocket = listening;
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = listening.accept();
                    // One thread per client keeps one client's blocking reads from holding up new
                    // connections.
                    new Thread(() -> serve(socket)).start();
                }
            } catch (IOException e) {
                show("Server berhenti");
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
        // port() reads the port actually bound, so when 0 is passed the status shows the free port
        // the system chose.
        show("Server aktif di " + address + ":" + port());
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    /** Closes the listening socket and every client connection. */
    void stop() {
        try {
            if (serverSocket != null) serverSocket.close();
            // Closing each client socket ends that client's blocked readLine with an exception, so
            // its serve thread runs its cleanup.
            for (Socket socket : sockets.values()) socket.close();
        } catch (IOException e) {
            show(e.getMessage());
        }
    }

    private void serve(Socket socket) {
        // The socket is closed on every exit from serve, including a rejected name.
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // Autoflush sends each println at once; without it messages would sit in the buffer.
            PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
            String name = in.readLine();
            // A name is refused at end of stream, or when it is blank, banned or already
            // connected. putIfAbsent checks and reserves the name in one step, so two clients
            // named "ani" cannot both join, and the second gets "* Nama ditolak: ani".
            if (name == null || name.isBlank() || banned.contains(name) || clients.putIfAbsent(name, out) != null) {
                out.println("* Nama ditolak: " + name);
                return;
            }
            // The socket is recorded only after the name is accepted, so ban and the press handler
            // see joined clients only.
            sockets.put(name, socket);
            SwingUtilities.invokeLater(() -> users.addElement(name));
            broadcast("* " + name + " bergabung");
            try {
                // readLine returns null when the client closes the stream. "/users" is answered to
                // this client alone, and any other line is broadcast, so admin "budi" sending
                // "halo" produces "@budi: halo".
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.equals("/users")) out.println("* Pengguna: " + String.join(", ", clients.keySet()));
                    else broadcast((admins.contains(name) ? "@" : "") + name + ": " + line);
                }
            } finally {
                // This cleanup runs whether the client left or its socket was closed by ban or
                // stop, so the leave notice reaches only those still connected.
                clients.remove(name);
                sockets.remove(name);
                SwingUtilities.invokeLater(() -> users.removeElement(name));
                broadcast("* " + name + " keluar");
            }
        } catch (IOException e) {
            show(e.getMessage());
        }
    }

    void broadcast(String line) {
        // The line goes into the log on the event thread and to every connected writer, including
        // the sender's.
        SwingUtilities.invokeLater(() -> log.append(line + "\n"));
        for (PrintWriter out : clients.values()) out.println(line);
    }

    private void show(String text) {
        SwingUtilities.invokeLater(() -> statusLabel.setText(text));
    }

    /** Refuses name from now on and drops its connection. */
    void ban(String name) {
        // The name is marked banned before its socket closes, so an immediate reconnect under that
        // name is already refused.
        banned.add(name);
        broadcast("* " + name + " diblokir");
        Socket socket = sockets.get(name);
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            show(e.getMessage());
        }
    }

    void allow(String name) {
        // This only lifts the block; the user must connect again, and no broadcast is sent.
        banned.remove(name);
        show(name + " boleh masuk lagi");
    }

    void promote(String name) {
        // The admin check runs on every incoming line, so the "@" prefix applies from the user's
        // next message.
        admins.add(name);
        broadcast("* " + name + " sekarang admin");
    }

    String accessOf(String name) {
        // Banned takes precedence, so a banned admin reports "diblokir".
        return banned.contains(name) ? "diblokir" : admins.contains(name) ? "admin" : "anggota";
    }

    /** Pressing a user shows where it is connected from. */
    static void handlePress(Server server, MouseEvent e) {
        // The index is -1 only when the list is empty; a press below the last entry picks the
        // nearest one.
        int index = server.userList.locationToIndex(e.getPoint());
        if (index < 0) return;
        String name = server.users.get(index);
        // The user may have left since the list was drawn, in which case no socket is found and
        // "-" is shown.
        Socket socket = server.sockets.get(name);
        server.statusLabel.setText(name + " dari " + (socket == null ? "-" : socket.getRemoteSocketAddress()));
    }
}
