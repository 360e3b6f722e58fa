/*
 * Tests the operator dialog against the real database. Before each test the ZOP rows are reset to
 * the single operator ZOP1, any stray DialogWatcher is stopped and a new one started, and the
 * frame is opened and polled until its static table lists ZOP1. After each test the watcher stops,
 * all windows close and the ZOP rows are deleted. The tests cover editing, deleting after
 * confirmation, refusing to delete Master or the active operator, and refusing to add an operator.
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

import java.awt.Window;
import java.io.File;
import java.sql.Statement;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class OperatorFrameTest {

    private DialogWatcher watcher;
    private OperatorFrame frame;

    @BeforeClass
    public static void connect() {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
    }

    /** Seeds operator ZOP1 and opens the operator dialog as the menu does. */
    @Before
    public void open() throws Exception {
        Statement st = ConfigFiles.connection.createStatement();
        // Deleting first means the insert starts from no ZOP rows, even after a run that failed
        // before its cleanup.
        st.execute("DELETE FROM dOperator WHERE kode LIKE 'ZOP%'");
        st.execute("INSERT INTO dOperator (kode, username, password) VALUES ('ZOP1', 'kasir_zop', 'lama')");
        // A watcher another test left running would close the confirmation this test answers yes.
        Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof DialogWatcher).forEach(Thread::interrupt);
        watcher = new DialogWatcher("ZOP1");
        SwingUtilities.invokeAndWait(() -> frame = new OperatorFrame());
        // initWindow shows the dialog, so it is queued rather than waited on, and the test thread
        // polls for the dialog and the ZOP1 row.
        SwingUtilities.invokeLater(() -> frame.initWindow());
        assertTrue(DialogWatcher.await(20, () -> frame.dialog.isShowing() && rowOf("ZOP1") >= 0));
    }

    @After
    public void close() throws Exception {
        watcher.interrupt();
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
        ConfigFiles.connection.createStatement().execute("DELETE FROM dOperator WHERE kode LIKE 'ZOP%'");
    }

    private static int rowOf(String kode) {
        // table is static, shared by every OperatorFrame. Column 1 holds the kode and column 2 the
        // username. rowOf gives -1 when the kode is absent, which the delete tests poll for.
        for (int r = 0; r < OperatorFrame.table.getRowCount(); r++) {
            if (kode.equals(OperatorFrame.table.getValueAt(r, 1))) return r;
        }
        return -1;
    }

    private void select(String kode) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // onTableKey is called with a null event right after selecting, so the selected row is
            // taken up before an edit or delete follows.
            OperatorFrame.table.setRowSelectionInterval(rowOf(kode), rowOf(kode));
            OperatorFrame.onTableKey(frame, null);
        });
    }

    @Test
    public void editStoresNewUsernameAndPassword() throws Exception {
        assertEquals("kasir_zop", OperatorFrame.table.getValueAt(rowOf("ZOP1"), 2));
        select("ZOP1");
        OperatorForm form = new OperatorForm();
        // showEdit opens the form dialog, so it is queued and the test polls until formDialog
        // shows.
        SwingUtilities.invokeLater(form::showEdit);
        assertTrue(DialogWatcher.await(10, () -> form.formDialog.isShowing()));
        // The edit form is filled from the selected operator, stored password included.
        assertEquals("lama", new String(form.passwordField.getPassword()));
        // All three steps run in one event-thread task, so save has finished and closed the form
        // before the assertions read the database and the table.
        SwingUtilities.invokeAndWait(() -> {
            form.usernameField.setText("kasir_baru");
            form.passwordField.setText("baru");
            form.saveButton.doClick();
        });
        assertEquals("baru", DatabaseQueries.getFirstOneDataWhere("dOperator", "password", "kode", "ZOP1"));
        assertEquals("kasir_baru", OperatorFrame.table.getValueAt(rowOf("ZOP1"), 2));
        assertFalse(form.formDialog.isShowing());
    }

    @Test
    public void deleteRemovesTheSelectedOperatorAfterConfirming() throws Exception {
        select("ZOP1");
        // Delete is queued because it asks for confirmation, which the watcher answers. The
        // database and the table are then polled separately.
        SwingUtilities.invokeLater(() -> OperatorFrame.onDelete(frame, null));
        assertTrue(DialogWatcher.await(10, () -> !DatabaseQueries.checkExistId("dOperator", "kode", "ZOP1")));
        assertTrue(DialogWatcher.await(10, () -> rowOf("ZOP1") < 0));
    }

    @Test
    public void masterAndTheActiveOperatorAreNeverDeleted() throws Exception {
        select("Master");
        SwingUtilities.invokeLater(() -> OperatorFrame.onDelete(frame, null));
        assertTrue(DialogWatcher.await(10, () -> watcher.messages.contains("tidak bisa menghapus master")));
        // Making ZOP1 the active operator triggers the second refusal. activeKode is reset to null
        // afterwards so later tests do not inherit it.
        Session.activeKode = "ZOP1";
        select("ZOP1");
        SwingUtilities.invokeLater(() -> OperatorFrame.onDelete(frame, null));
        assertTrue(DialogWatcher.await(10, () -> watcher.messages.contains("tidak bisa menghapus operator yang sedang aktif")));
        Session.activeKode = null;
        assertTrue(DatabaseQueries.checkExistId("dOperator", "kode", "Master"));
        assertTrue(DatabaseQueries.checkExistId("dOperator", "kode", "ZOP1"));
    }

    /** On this unlicensed copy insertData refuses, so a new operator is not stored. */
    @Test
    public void addingAnOperatorIsRefusedAtTheLicenceGate() throws Exception {
        int before = OperatorFrame.table.getRowCount();
        // The operator counter in autoKode row 1 is read here and written back after the attempt,
        // so whatever the refused save did to it is undone.
        String code = DatabaseQueries.getFirstOneDataWhere("autoKode", "operator", "id", "1");
        OperatorForm form = new OperatorForm();
        // Setting mode directly to "tambah" makes save treat the form as an add without opening
        // the dialog.
        form.mode = "tambah";
        SwingUtilities.invokeAndWait(() -> {
            form.usernameField.setText("kasir_zop_baru");
            form.passwordField.setText("x");
        });
        // save is queued because its failure is reported in a dialog.
        SwingUtilities.invokeLater(form::save);
        assertTrue(DialogWatcher.await(10, () -> watcher.messages.contains("gagal menyimpan operator")));
        DatabaseHelper.updateData("autoKode", "id", new String[]{"operator"}, "1", new String[]{code});
        assertFalse(DatabaseQueries.checkExistId("dOperator", "username", "kasir_zop_baru"));
        // The refused add must leave the table's row count as it was.
        assertEquals(before, OperatorFrame.table.getRowCount());
    }
}
