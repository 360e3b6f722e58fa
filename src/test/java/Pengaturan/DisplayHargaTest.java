/*
 * Checks the price display window that JalankanDisplayHarga opens: code lookup, F5 reload and idle
 * clearing of the code field. The database is opened once for the class. After each test every
 * frame is disposed and each item whose code starts with ZDH- is deleted. shown() finds the open
 * DisplayHarga, and listed() scans its table for a code. The idle test cancels the window's own
 * timer and drives HargaRefreshTask itself, so the tick count comes only from the test.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.DialogWatcher;
import Network.RupiahFormat;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class DisplayHargaTest {

    @BeforeClass
    public static void connect() {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
    }

    @After
    public void clean() throws Exception {
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Frame.getFrames()).forEach(Frame::dispose));
        ConfigFiles.connection.createStatement().execute("DELETE FROM dBarang WHERE kode LIKE 'ZDH-%'");
    }

    private static DisplayHarga shown() {
        // Returns the first showing DisplayHarga frame, or null when none is open.
        return (DisplayHarga) Arrays.stream(Frame.getFrames()).filter(f -> f instanceof DisplayHarga && f.isShowing()).findFirst().orElse(null);
    }

    private static boolean listed(DisplayHarga d, String kode) {
        for (int r = 0; r < d.table.getRowCount(); r++) {
            // Codes sit in column 1. Calling equals on the expected code also copes with empty
            // cells that return null.
            if (kode.equals(d.table.getValueAt(r, 1))) return true;
        }
        return false;
    }

    /** A scanned code shows the item's price; an item stored after opening is listed after F5. */
    @Test
    public void scannedCodeShowsItsPriceAndF5ReloadsTheList() throws Exception {
        // Removing leftovers first keeps the table contents down to the items this test inserts.
        ConfigFiles.connection.createStatement().execute("DELETE FROM dBarang WHERE kode LIKE 'ZDH-%'");
        ConfigFiles.connection.createStatement().execute("INSERT INTO dBarang (kode, nama, harga_jual) VALUES ('ZDH-1', 'Teh Botol', '15000')");
        SwingUtilities.invokeAndWait(() -> new JalankanDisplayHarga().run());
        DisplayHarga d = shown();
        assertTrue(listed(d, "ZDH-1"));
        SwingUtilities.invokeAndWait(() -> {
            d.textField.setText("ZDH-1");
            // Posting an action event on the field runs the same lookup as pressing Enter after a
            // scan.
            d.textField.postActionEvent();
        });
        assertEquals("Teh Botol", d.namaLabel.getText());
        // The stored text price '15000' must show exactly as RupiahFormat.toRupiah formats 15000.
        assertEquals(RupiahFormat.toRupiah(15000), d.hargaLabel.getText());
        ConfigFiles.connection.createStatement().execute("INSERT INTO dBarang (kode, nama, harga_jual) VALUES ('ZDH-2', 'Kopi', '5000')");
        // The F5 action is taken from the root pane's action map and run directly, with no key
        // event.
        SwingUtilities.invokeAndWait(() -> d.getRootPane().getActionMap().get("F5").actionPerformed(new ActionEvent(d, ActionEvent.ACTION_PERFORMED, "F5")));
        assertTrue(listed(d, "ZDH-2"));
    }

    /** The code field is cleared after 20 idle ticks; a lookup restarts the count. */
    @Test
    public void idleCodeIsClearedAfterTwentyTicks() throws Exception {
        SwingUtilities.invokeAndWait(() -> new JalankanDisplayHarga().run());
        DisplayHarga d = shown();
        // With the window's timer cancelled, only the runs below advance the idle count.
        d.timer.cancel();
        HargaRefreshTask task = new HargaRefreshTask(d);
        SwingUtilities.invokeAndWait(() -> {
            d.textField.setText("ZDH-9");
            d.textField.postActionEvent();
        });
        // A code with no item shows the not-found text and stays in the field.
        assertEquals("barang tidak ditemukan", d.namaLabel.getText());
        task.run();
        // With the run above, that makes 20 runs and the code is still there. The 21st run empties
        // the field.
        for (int i = 0; i < 19; i++) task.run();
        assertEquals("ZDH-9", d.textField.getText());
        task.run();
        assertEquals("", d.textField.getText());
    }
}
