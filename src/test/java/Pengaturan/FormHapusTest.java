/*
 * Tests the year-based deletion form against the real database. The class connects once; each test
 * opens a fresh FormHapus on the event thread with a DialogWatcher for its "Hapus Data"
 * confirmation, and cleanup disposes the form and deletes every row whose key has the ZHD- or ZHR-
 * prefix the tests seed. One test checks that deleting up to a year removes dated rows from the
 * sales, stock-move, cashflow and return tables while later rows stay. The other checks that a
 * close request is refused while berjalan is set.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.DatabaseUtil;
import Network.DialogWatcher;

import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.Statement;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class FormHapusTest {

    private DialogWatcher watcher;
    private FormHapus form;

    @BeforeClass
    public static void connect() {
        // The folder at ConfigFiles.drivePath is created before the settings are loaded and the
        // connection opened, and these three calls run once for the whole class.
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
    }

    @Before
    public void open() throws Exception {
        // A watcher another test left running would close the confirmation this test answers yes.
        Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof DialogWatcher).forEach(Thread::interrupt);
        // The watcher starts before the form exists, so it is already running when a test triggers
        // the confirmation.
        watcher = new DialogWatcher("Hapus Data");
        // invokeAndWait makes the form assigned and visible before any test body runs.
        SwingUtilities.invokeAndWait(() -> {
            form = new FormHapus();
            form.dialog.setVisible(true);
        });
    }

    @After
    public void clean() throws Exception {
        // Stopping the watcher first keeps it from answering dialogs during teardown or in the
        // next test.
        watcher.interrupt();
        SwingUtilities.invokeAndWait(() -> form.dialog.dispose());
        Statement st = ConfigFiles.connection.createStatement();
        // A test that fails midway leaves its seeded rows behind, so they are removed here by
        // prefix. The 1991 rows that the passing test keeps are removed here too.
        for (String t : new String[]{"tPenjualan", "keluarMasuk", "tCashflow"}) {
            st.execute("DELETE FROM " + t + " WHERE faktur LIKE 'ZHD-%'");
        }
        st.execute("DELETE FROM tReturPenjualan WHERE no_retur LIKE 'ZHR-%'");
        st.execute("DELETE FROM tReturPenjualanDetail WHERE no_retur LIKE 'ZHR-%'");
    }

    private static int count(String table, String where) {
        // The where text is pasted into the SQL as given, so callers pass complete literal
        // conditions.
        return DatabaseUtil.getRowCount("SELECT COUNT(*) AS rowCount FROM " + table + " WHERE " + where);
    }

    /** Rows dated up to the end of the chosen year go, with their stock moves and return lines; later rows stay. */
    @Test
    public void deletesTheRowsDatedUpToTheChosenYear() throws Exception {
        Statement st = ConfigFiles.connection.createStatement();
        // The dates sit on both sides of the boundary: 1990-06-01 falls inside the chosen year,
        // and 1991-01-01 is the first day after it.
        st.execute("INSERT INTO tPenjualan (faktur, tanggal) VALUES ('ZHD-90', '1990-06-01'), ('ZHD-91', '1991-01-01')");
        st.execute("INSERT INTO keluarMasuk (faktur, tanggal) VALUES ('ZHD-90', '1990-06-01'), ('ZHD-91', '1991-01-01')");
        // 1990-12-31 is the last day of the chosen year, so this row checks that the end of the
        // year is included.
        st.execute("INSERT INTO tCashflow (faktur, tanggal) VALUES ('ZHD-C90', '1990-12-31'), ('ZHD-C91', '1991-01-01')");
        st.execute("INSERT INTO tReturPenjualan (no_retur, tanggal) VALUES ('ZHR-90', '1990-07-01')");
        st.execute("INSERT INTO tReturPenjualanDetail (no_retur, kode) VALUES ('ZHR-90', 'B1')");
        SwingUtilities.invokeAndWait(() -> form.tahunSpinner.setValue(1990));
        // invokeLater keeps the test thread free to poll while the dialogs raised by the click are
        // open on the event thread.
        SwingUtilities.invokeLater(() -> form.btnProses.doClick());
        // The limit is longer here because deletion runs across several tables before "Selesai !"
        // is shown.
        assertTrue(DialogWatcher.await(120, () -> watcher.messages.contains("Selesai !")));
        // Once the work is done, berjalan is false again, so the close guard no longer blocks.
        assertFalse(form.berjalan);
        // After finishing, the form closes its own dialog.
        assertTrue(DialogWatcher.await(10, () -> !form.dialog.isDisplayable()));
        assertEquals(0, count("tPenjualan", "faktur = 'ZHD-90'"));
        assertEquals(0, count("keluarMasuk", "faktur = 'ZHD-90'"));
        assertEquals(0, count("tCashflow", "faktur = 'ZHD-C90'"));
        assertEquals(0, count("tReturPenjualanDetail", "no_retur = 'ZHR-90'"));
        // Rows dated after the chosen year are still there, one each.
        assertEquals(1, count("tPenjualan", "faktur = 'ZHD-91'"));
        assertEquals(1, count("keluarMasuk", "faktur = 'ZHD-91'"));
        assertEquals(1, count("tCashflow", "faktur = 'ZHD-C91'"));
    }

    @Test
    public void closingIsRefusedWhileDeleting() throws Exception {
        // Setting the flag directly imitates a deletion in progress without starting one.
        form.berjalan = true;
        // The event is the one a window close button sends. It is queued because the refusal
        // message blocks the event thread.
        SwingUtilities.invokeLater(() -> form.dialog.dispatchEvent(new WindowEvent(form.dialog, WindowEvent.WINDOW_CLOSING)));
        assertTrue(DialogWatcher.await(10, () -> watcher.messages.stream().anyMatch(m -> m.startsWith("tidak dapat menutup"))));
        assertTrue(form.dialog.isShowing());
        form.berjalan = false;
        // With no message expected, invokeAndWait returns after the dialog is gone, so
        // isDisplayable can be checked at once.
        SwingUtilities.invokeAndWait(() -> form.dialog.dispatchEvent(new WindowEvent(form.dialog, WindowEvent.WINDOW_CLOSING)));
        assertFalse(form.dialog.isDisplayable());
    }
}
