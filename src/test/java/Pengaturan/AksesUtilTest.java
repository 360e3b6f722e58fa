/*
 * Checks that the operator-rights editor shows an operator's stored rights, writes an unchecked
 * box back to dOperator and updates Session.accessMap. The database is opened once for the class.
 * After each test the active operator is cleared and the test row ZAK1 is deleted. The test stores
 * rights as the text 'true' or 'false' and loads them into the session. It opens AksesUtil on the
 * event thread, selects ZAK1, unchecks one box, and saves. It then compares the table with the
 * session map.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.DatabaseQueries;
import Network.DialogWatcher;
import Network.Session;

import java.io.File;
import java.sql.Statement;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class AksesUtilTest {

    @BeforeClass
    public static void connect() {
        // The drive folder must exist before the settings are loaded and the connection is opened.
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
    }

    @After
    public void clean() throws Exception {
        Session.activeKode = null;
        ConfigFiles.connection.createStatement().execute("DELETE FROM dOperator WHERE kode = 'ZAK1'");
    }

    /** The rights of the logged-in operator are shown, saved, and read again into Session.accessMap. */
    @Test
    public void rightsAreShownSavedAndReadIntoTheSession() throws Exception {
        Statement st = ConfigFiles.connection.createStatement();
        // Deleting first makes the inserted row the only ZAK1 row, even when an earlier run
        // stopped before clean() ran.
        st.execute("DELETE FROM dOperator WHERE kode = 'ZAK1'");
        st.execute("INSERT INTO dOperator (kode, username, password, barang, keuangan) VALUES ('ZAK1', 'zak', 'x', 'true', 'false')");
        Session.activeKode = "ZAK1";
        Session.accessMap = HakAksesUi.loadPermissions();
        assertEquals(Boolean.TRUE, Session.accessMap.get("barang"));
        assertEquals(Boolean.FALSE, Session.accessMap.get("keuangan"));
        DialogWatcher watcher = new DialogWatcher(null);
        // A one-element array lets the lambda on the event thread hand the dialog back, because
        // lambdas can only capture effectively final locals.
        AksesUtil[] util = new AksesUtil[1];
        SwingUtilities.invokeAndWait(() -> {
            util[0] = new AksesUtil();
            util[0].setVisible(true);
            util[0].operatorBox.setSelectedItem("ZAK1");
        });
        // The test relies on columns and boxes sharing one order, so the position of "barang" in
        // columns is also the index of its check box.
        int barang = java.util.Arrays.asList(util[0].columns).indexOf("barang");
        assertTrue(util[0].boxes.get(barang).isSelected());
        SwingUtilities.invokeAndWait(() -> util[0].boxes.get(barang).setSelected(false));
        // The click is queued without waiting, so the test thread stays free to poll the watcher's
        // messages while the save runs.
        SwingUtilities.invokeLater(() -> util[0].saveButton.doClick());
        assertTrue(DialogWatcher.await(10, () -> watcher.messages.contains("hak akses ZAK1 disimpan")));
        watcher.interrupt();
        SwingUtilities.invokeAndWait(() -> util[0].dispose());
        assertEquals("false", DatabaseQueries.getFirstOneDataWhere("dOperator", "barang", "kode", "ZAK1"));
        // Session.accessMap changes without the test calling loadPermissions again, and the
        // untouched keuangan right keeps its value.
        assertFalse(Session.accessMap.get("barang"));
        assertEquals(Boolean.FALSE, Session.accessMap.get("keuangan"));
    }
}
