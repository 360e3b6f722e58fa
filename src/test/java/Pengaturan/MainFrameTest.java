/*
 * Opens MainFrame as the Master operator and checks its labels, the deletion button and logout.
 * The connection is made once per class. open() sets the session, builds and shows the frame on
 * the event thread, and waits until the operator table has rows. After each test, close() disposes
 * every open window.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Login.Login_2;
import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.DialogWatcher;
import Network.Session;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainFrameTest {

    private MainFrame frame;

    @BeforeClass
    public static void connect() {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
    }

    @After
    public void close() throws Exception {
        // Disposing every window also closes the deletion form and the login window that the tests
        // leave open.
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    private void open() throws Exception {
        Session.currentUser = "Master";
        Session.activeKode = "Master";
        SwingUtilities.invokeAndWait(() -> {
            frame = new MainFrame();
            frame.setVisible(true);
        });
        assertTrue(DialogWatcher.await(10, () -> frame.table.getRowCount() > 0));
    }

    /** On opening it shows the operator and the operator list; Hapus Data opens the deletion form. */
    @Test
    public void opensWithTheOperatorsAndOpensTheDeletionForm() throws Exception {
        open();
        assertEquals("Operator: Master", frame.userLabel.getText());
        assertTrue(frame.clockLabel.getText().length() > 1);
        // The handler is called directly with a null event, as a button press would call it.
        SwingUtilities.invokeAndWait(() -> frame.hapusButtonActionPerformed(null));
        assertTrue(frame.formHapus.dialog.isShowing());
    }

    @Test
    public void logoutClosesTheWindowsAndOpensTheLogin() throws Exception {
        open();
        SwingUtilities.invokeAndWait(() -> frame.btnlogoutMouseClicked(null));
        assertNull(Session.activeKode);
        // Logout must clear activeKode, dispose the frame and leave Login_2.instance showing.
        assertTrue(!frame.isDisplayable() && Login_2.instance.isShowing());
    }
}
