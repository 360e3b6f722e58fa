/*
 * Drives the real login window end to end against the configured database. Each test opens a fresh
 * Login_2, waits until submitting is enabled, seeds operator OPR-T5, then enters credentials and
 * clicks submit. Outcomes are read from the showing MainFrame, the static Session fields and the
 * messages DialogWatcher collected. Setup and teardown share static state: Session is cleared
 * before each test, every frame is disposed after it, and the seeded row is deleted before each
 * insert and once after the class.
 */
package Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Network.ConfigFiles;
import Network.ConnectionRecovery;
import Network.DialogWatcher;
import Network.MainFrame;
import Network.Session;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

public class Login_2Test {

    private Login_2 login;
    /**
     * Collects the dialog messages shown during a test; interrupted in closeWindows.
     */
    private DialogWatcher watcher;

    /**
     * Also called from openLogin, so each insert starts with no OPR-T5 row; after all tests it
     * removes the seeded operator.
     */
    @AfterClass
    public static void deleteOperator() throws Exception {
        try (PreparedStatement ps = ConfigFiles.connection.prepareStatement("DELETE FROM dOperator WHERE kode = 'OPR-T5'")) {
            ps.executeUpdate();
        }
    }

    /**
     * Opens the login window, waits until LoginWorker has connected and enabled submitting, and
     * seeds the test's operator.
     */
    @Before
    public void openLogin() throws Exception {
        watcher = new DialogWatcher(null);
        // Cleared so assertions on Session, such as activeKode staying null after a refused login,
        // cannot pass on a previous test's values.
        Session.currentUser = null;
        Session.activeKode = null;
        // Built and shown on the event thread; invokeAndWait ensures login is assigned before the
        // wait below reads it.
        SwingUtilities.invokeAndWait(() -> {
            login = new Login_2();
            login.setVisible(true);
        });
        // Allows up to 90 seconds; the seeding below runs only after the worker has connected and
        // submitting is possible.
        assertTrue("submit enabled", DialogWatcher.await(90, () -> login.submitButton.isEnabled()));
        deleteOperator();
        try (PreparedStatement ps = ConfigFiles.connection.prepareStatement("INSERT INTO dOperator (kode, username, password) VALUES ('OPR-T5', 'kasir_t5', 'rahasia_t5')")) {
            ps.executeUpdate();
        }
    }

    @After
    public void closeWindows() throws Exception {
        watcher.interrupt();
        // Disposing every frame, not only login, also closes any MainFrame a test opened.
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Frame.getFrames()).forEach(Frame::dispose));
    }

    /**
     * Fields are filled synchronously, but the click is only queued, so the caller returns at once
     * and polls for the outcome; passwordField is static on Login_2.
     */
    private void submit(String user, String password) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            login.userField.setText(user);
            Login_2.passwordField.setText(password);
        });
        SwingUtilities.invokeLater(() -> login.submitButton.doClick());
    }

    /**
     * getFrames can still list frames disposed by earlier tests, so only a showing MainFrame
     * counts; null when none is.
     */
    private static MainFrame shownMainFrame() {
        return (MainFrame) Arrays.stream(Frame.getFrames()).filter(f -> f instanceof MainFrame && f.isShowing()).findFirst().orElse(null);
    }

    @Test
    public void seededOperatorLogsInAndMainWindowOpens() throws Exception {
        submit("kasir_t5", "rahasia_t5");
        // The start-up sequence ends by restoring the default cursor of the main window.
        assertTrue(DialogWatcher.await(30, () -> shownMainFrame() != null && shownMainFrame().getCursor().getType() == Cursor.DEFAULT_CURSOR));
        assertFalse(login.isShowing());
        // Session keeps the typed name and password, and activeKode takes the operator's kode.
        assertEquals("kasir_t5", Session.currentUser);
        assertEquals("kasir_t5", Session.username);
        assertEquals("rahasia_t5", Session.password);
        assertEquals("OPR-T5", Session.activeKode);
    }

    /** An operator without the right jendela_kas finds Keuangan > Kas and the Kas shortcut disabled, the rest enabled. */
    @Test
    public void rightSwitchedOffDisablesItsItemAndShortcut() throws Exception {
        // The right is stored as the text "false" before logging in, so the main window reads it
        // at start-up.
        try (PreparedStatement ps = ConfigFiles.connection.prepareStatement("UPDATE dOperator SET jendela_kas = ? WHERE kode = 'OPR-T5'")) {
            ps.setString(1, "false");
            ps.executeUpdate();
        }
        submit("kasir_t5", "rahasia_t5");
        assertTrue(DialogWatcher.await(30, () -> shownMainFrame() != null && shownMainFrame().getCursor().getType() == Cursor.DEFAULT_CURSOR));
        MainFrame frame = shownMainFrame();
        int items = 0;
        // Every menu-bar component must be a JMenu; each item's enabled state must equal whether
        // its name differs from jendela_kas, with the name as the failure message.
        for (Component menu : frame.getJMenuBar().getComponents()) {
            for (Component item : ((JMenu) menu).getMenuComponents()) {
                assertEquals(item.getName(), !"jendela_kas".equals(item.getName()), item.isEnabled());
                items += item.getName() == null ? 0 : 1;
            }
        }
        // Counts named items so the loop cannot pass on an empty or unnamed menu bar.
        assertTrue(items > 20);
        // Keyed by button text; when two buttons share a text the first wins instead of throwing,
        // and a missing key yields null, which fails the assertions.
        Map<String, Boolean> buttons = components(frame.getContentPane()).filter(c -> c instanceof JButton)
                .collect(Collectors.toMap(c -> ((JButton) c).getText(), Component::isEnabled, (a, b) -> a));
        assertEquals(false, buttons.get("Kas"));
        assertEquals(true, buttons.get("Transaksi"));
        assertEquals(true, buttons.get("Master"));
    }

    /**
     * Stream of a component followed depth-first by all its descendants.
     */
    private static Stream<Component> components(Component c) {
        return Stream.concat(Stream.of(c), c instanceof Container ? Arrays.stream(((Container) c).getComponents()).flatMap(Login_2Test::components) : Stream.empty());
    }

    @Test
    public void connectingCreatesTheIsNumericFunctionABackupLacks() throws Exception {
        // The reopened window must recreate the function while connecting.
        ConfigFiles.connection.createStatement().execute("DROP FUNCTION IF EXISTS isNumeric");
        SwingUtilities.invokeAndWait(() -> {
            login.dispose();
            login = new Login_2();
            login.setVisible(true);
        });
        assertTrue(DialogWatcher.await(90, () -> login.submitButton.isEnabled()));
        // isNumeric('12.5') must give 1 and isNumeric('-1') 0; joining both into one string shows
        // both values on failure.
        java.sql.ResultSet rs = ConfigFiles.connection.createStatement().executeQuery("SELECT isNumeric('12.5'), isNumeric('-1')");
        assertTrue(rs.next());
        assertEquals("1 0", rs.getInt(1) + " " + rs.getInt(2));
    }

    /** An Enter queued behind the click that logs in opens no second main window: the one window has its normal size. */
    @Test
    public void secondSubmitOpensNoSecondMainWindow() throws Exception {
        submit("kasir_t5", "rahasia_t5");
        // Queued behind the click, this Enter goes through EnterKeyAction as a second submit.
        SwingUtilities.invokeLater(() -> new EnterKeyAction(login, "ENTER").actionPerformed(new java.awt.event.ActionEvent(login, 0, "ENTER")));
        assertTrue(DialogWatcher.await(30, () -> shownMainFrame() != null && shownMainFrame().getCursor().getType() == Cursor.DEFAULT_CURSOR));
        assertEquals(1, Arrays.stream(Frame.getFrames()).filter(f -> f instanceof MainFrame && f.isShowing()).count());
        // A width above 100 pixels shows the single window has been sized.
        assertTrue(shownMainFrame().getWidth() > 100);
    }

    /** The password matches exactly: one differing only in case is wrong. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        submit("kasir_t5", "RAHASIA_T5");
        // Waits up to 10 seconds for the error; afterwards login stays open, no main window shows,
        // and activeKode keeps the null set in openLogin.
        assertTrue(DialogWatcher.await(10, () -> watcher.messages.contains("Operator atau password salah")));
        assertTrue(login.isShowing());
        assertEquals(null, shownMainFrame());
        assertEquals(null, Session.activeKode);
    }

    /** A wrong port in Database.ini: once the recovery dialog has connected with the right one, login goes on. */
    @Test
    public void loginGoesOnOnceTheRecoveryConnects() throws Exception {
        // Original bytes are restored and settings reloaded in finally, even when an assertion
        // fails.
        File ini = new File(ConfigFiles.drivePath + ConfigFiles.databaseIniName);
        byte[] saved = Files.readAllBytes(ini.toPath());
        // The working port, typed into the recovery dialog below.
        String port = ConfigFiles.dbPort;
        try {
            // The middle line of the rewritten file is the port, set to 1, so connecting fails.
            ConfigFiles.saveFile(ini.getPath(), ConfigFiles.dbHost + "\n1\n" + ConfigFiles.dbUser);
            SwingUtilities.invokeAndWait(() -> {
                login.dispose();
                login = new Login_2();
                login.setVisible(true);
            });
            // One-element array so the lambda can store the dialog it finds.
            Window[] recovery = new Window[1];
            assertTrue(DialogWatcher.await(30, () -> (recovery[0] = Arrays.stream(Window.getWindows())
                    .filter(w -> w instanceof ConnectionRecovery && w.isShowing()).findFirst().orElse(null)) != null));
            // Fields are found by position in the content pane: component 3 receives the port and
            // component 9 is clicked, so reordering that dialog's layout breaks this test.
            SwingUtilities.invokeAndWait(() -> {
                Container fields = ((ConnectionRecovery) recovery[0]).getContentPane();
                ((JTextField) fields.getComponent(3)).setText(port);
                ((JButton) fields.getComponent(9)).doClick();
            });
            assertTrue(DialogWatcher.await(30, () -> login.submitButton.isEnabled()));
            // ConfigFiles.dbPort must now hold the port the recovery connected with.
            assertEquals(port, ConfigFiles.dbPort);
        } finally {
            Files.write(ini.toPath(), saved);
            ConfigFiles.loadDatabaseSettings();
        }
    }

    @Test
    public void emptyUserIsRefused() throws Exception {
        // An empty user is refused even with a correct password.
        submit("", "rahasia_t5");
        assertTrue(DialogWatcher.await(10, () -> watcher.messages.contains("Operator dan password harus diisi")));
        assertTrue(login.isShowing());
        assertEquals(null, shownMainFrame());
    }
}
