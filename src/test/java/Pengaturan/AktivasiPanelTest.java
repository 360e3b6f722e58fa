/*
 * Drives the licence activation dialog that License.activate opens, and the licence store reached
 * through DatabaseHelper. awaitActivationDialog polls the open windows for a showing dialog whose
 * content pane is an AktivasiPanel. codeFields collects the panel's text fields. After each test
 * every window is disposed, so the next test's search cannot find a leftover dialog. The store
 * test builds a throwaway Access file under a temporary folder and points ConfigFiles.basePath at
 * it. Afterwards it restores the path and clears the cached connection through reflection.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import Network.App;
import Network.ConfigFiles;
import Network.Data;
import Network.DatabaseHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class AktivasiPanelTest {

    /** The activation dialog now showing, waited for up to 10 s. */
    static AktivasiPanel awaitActivationDialog() throws InterruptedException {
        // 100 polls 100 ms apart give the 10 s limit. If nothing shows in that time the method
        // returns null, and callers assert on that with a message.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                // Matching on the content pane type skips any other dialogs that are open, and the
                // first showing match is returned.
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane() instanceof AktivasiPanel) {
                    return (AktivasiPanel) ((JDialog) w).getContentPane();
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * Walks the component tree depth-first in component order and appends to the list passed in.
     * JTextField is tested before Container because a text field is itself a Container, so its
     * children are never searched.
     */
    static List<JTextField> codeFields(Container c, List<JTextField> found) {
        for (Component child : c.getComponents()) {
            if (child instanceof JTextField) {
                found.add((JTextField) child);
            } else if (child instanceof Container) {
                codeFields((Container) child, found);
            }
        }
        return found;
    }

    @After
    public void closeDialogs() throws Exception {
        // Disposing runs on the event thread because Swing components belong to it.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    @Test
    public void activationDialogShowsAppIdAndEmptyCodeFields() throws Exception {
        // activate is queued rather than awaited, so the test thread can poll for the dialog while
        // activate is still running.
        SwingUtilities.invokeLater(() -> new License().activate());
        AktivasiPanel panel = awaitActivationDialog();
        assertNotNull("activation dialog open", panel);
        SwingUtilities.invokeAndWait(() -> {
            String id = panel.lblIdValue.getText();
            // The label joins App.appCode, a hyphen and the machine id.
            assertEquals(App.appCode + "-" + AktivasiPanel.getAppId(), id);
            // The id must be ten or more digits or the fixed no-disk text. On failure the
            // assertion message is the id itself.
            assertTrue(id, AktivasiPanel.getAppId().matches("\\d{10,}|NO ID HDD DETECTED"));
            List<JTextField> fields = codeFields(panel, new ArrayList<>());
            assertEquals(4, fields.size());
            // the placeholder, cleared in the field that has the focus
            for (JTextField f : fields) {
                assertEquals(f.isFocusOwner() ? "" : "XXXX", f.getText());
            }
        });
    }

    @Test
    public void wrongCodeShowsWrongMarkAndActivatesNothing() throws Exception {
        SwingUtilities.invokeLater(() -> new License().activate());
        AktivasiPanel panel = awaitActivationDialog();
        assertNotNull("activation dialog open", panel);
        SwingUtilities.invokeAndWait(() -> {
            // All four fields get the same code, and the click runs in the same event-thread task
            // so it sees the new text.
            for (JTextField f : codeFields(panel, new ArrayList<>())) {
                f.setText("1234");
            }
            panel.btnAktivasi.doClick();
        });
        // This second task runs only after the event thread has handled the click, so the labels
        // are read in their final state.
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(panel.lblWrong.isVisible());
            assertFalse(panel.lblChecked.isVisible());
            assertTrue(panel.dialog.isVisible());
        });
        // A wrong code leaves the stored activation key at 0 and the copy unregistered.
        assertEquals(0L, Data.getActivationKey());
        assertFalse(Registrasi.isRegistered());
    }

    /**
     * The licence store (an Access file where ConfigFiles points) counts program starts, and a key stored in it is
     * not enough to register the copy: it must be this machine's code, which no code typed here can be.
     */
    @Test
    public void licenceStoreCountsStartsAndAStoredKeyDoesNotRegister() throws Exception {
        // The folders below the temporary base follow the layout the test expects the store lookup
        // to use, with the file named by ConfigFiles.dbFileName.
        Path base = Files.createTempDirectory("lic-store");
        Path folder = Files.createDirectories(base.resolve("Nova Labs").resolve(App.folderName));
        // The UCanAccess URL option newdatabaseversion creates a new Access 2010 file at that
        // path.
        try (Connection c = DriverManager.getConnection("jdbc:ucanaccess://" + folder.resolve(ConfigFiles.dbFileName) + ";newdatabaseversion=V2010");
             Statement s = c.createStatement()) {
            s.execute("CREATE TABLE ct (id TEXT(10), sn TEXT(50), reg TEXT(50), ses TEXT(10))");
            // One row with all values as text '0', so the start count begins at zero.
            s.execute("INSERT INTO ct VALUES ('1', '0', '0', '0')");
        }
        String oldBase = ConfigFiles.basePath;
        // The base path is swapped only for this test and is restored in the finally block even
        // when an assertion fails.
        ConfigFiles.basePath = base.toString();
        try (Connection store = DatabaseHelper.getLicenceStoreConnection()) {
            assertNotNull(store);
            // Each call adds one start to the store. Starting from ses '0', two calls give a used
            // count of 2.
            DatabaseHelper.updateSession(Data.getUsedPercent());
            DatabaseHelper.updateSession(Data.getUsedPercent());
            assertEquals(2, Data.getUsedPercent());
            assertEquals(Integer.valueOf(0), settings.getStatus());

            // updateRegSn returns true and stores the new key, which getActivationKey then
            // returns, but isRegistered still reports false.
            assertTrue(DatabaseHelper.updateRegSn(0L, 1234123412341234L));
            assertEquals(1234123412341234L, Data.getActivationKey());
            assertFalse(Registrasi.isRegistered());
        } finally {
            ConfigFiles.basePath = oldBase;
            // the closed store must not stay the open one for later readers
            Field open = ConfigFiles.class.getDeclaredField("activeConnection");
            // The field is private and static, so it is opened through reflection and set with a
            // null owner.
            open.setAccessible(true);
            open.set(null, null);
        }
    }
}
