/*
 * Tests chat end to end. Each test sets up a ServerFrame with port 0, logs clients in through
 * LoginFrame, and polls the ChatFrame transcripts or the server's user list until the expected
 * text appears. Logins read the port the server actually took from server.port(). After each test
 * every window is disposed.
 */
package Network;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The chat through the project's own server (ServerFrame) on 127.0.0.1. */
public class ChatTest {

    private ServerFrame serverFrame;

    @Before
    public void startServer() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            serverFrame = new ServerFrame();
            // Port 0 leaves the choice of a free port to the system, so runs do not collide on a
            // fixed port.
            serverFrame.portField.setText("0");
            serverFrame.serverType.setSelectedIndex(0);
        });
    }

    @After
    public void stop() throws Exception {
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds. It then checks once more, so the
        // assertion reports the final state.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    /** Logs in through LoginFrame and returns the chat window it opens. */
    private ChatFrame login(String name) throws Exception {
        AtomicReference<ChatFrame> chat = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // A snapshot of the existing windows, so the ChatFrame that the login opens is the one
            // not in it.
            List<Window> before = Arrays.asList(Window.getWindows());
            LoginFrame login = new LoginFrame();
            login.nameField.setText(name);
            login.portField.setText(String.valueOf(serverFrame.server.port()));
            login.LoginAction(null);
            for (Window w : Window.getWindows()) {
                if (w instanceof ChatFrame && !before.contains(w)) chat.set((ChatFrame) w);
            }
        });
        return chat.get();
    }

    @Test
    public void messageSentFromOneChatArrivesAtTheOther() throws Exception {
        ChatFrame ani = login("p8ani"), budi = login("p8budi");
        // Ani waits for Budi's join notice, so Budi is connected before the message is sent.
        waitFor(() -> ani.client.transcript.getText().contains("p8budi bergabung"));
        SwingUtilities.invokeAndWait(() -> {
            ani.client.input.setText("halo budi");
            // HostB is built on ani's client, and its send handler takes the text just placed in
            // input.
            new HostB(ani.client).btnSend_actionPerformed(null);
        });
        waitFor(() -> budi.client.transcript.getText().contains("p8ani: halo budi"));
    }

    @Test
    public void bannedNameIsDroppedAndRefusedUntilAllowed() throws Exception {
        ChatFrame cici = login("p8cici");
        // The ban is placed only once the server lists the user, so there is a connection for it
        // to drop.
        waitFor(() -> serverFrame.server.users.contains("p8cici"));
        OuterTwo banList = new OuterTwo(serverFrame.server);
        banList.nameField.setText("p8cici");
        banList.banAccount(null);
        waitFor(() -> cici.client.transcript.getText().contains("* Terputus"));
        // Once the ban is placed, the same name is refused at login until AccessBan is called,
        // after which it joins normally.
        ChatFrame again = login("p8cici");
        waitFor(() -> again.client.transcript.getText().contains("Nama ditolak"));
        banList.AccessBan(null);
        ChatFrame allowed = login("p8cici");
        waitFor(() -> allowed.client.transcript.getText().contains("p8cici bergabung"));
    }
}
