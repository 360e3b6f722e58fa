package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Network.App;
import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.DatabaseQueries;
import Network.DialogWatcher;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SettingsDialogTest {

    private String[] saved;

    @Before
    public void keepRow() {
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        saved = DatabaseQueries.getSingleRow("dMinimar", "kode", SettingsDialog.columns(), "minimar");
    }

    @After
    public void restoreRow() {
        DatabaseHelper.updateData("dMinimar", "kode", SettingsDialog.columns(), "minimar", saved);
    }

    /** Opens the window as the menu does and waits until it shows the stored row. */
    private static SettingsDialog open() throws Exception {
        SettingsDialog[] d = new SettingsDialog[1];
        SwingUtilities.invokeAndWait(() -> {
            d[0] = new SettingsDialog();
            d[0].setVisible(true);
        });
        assertTrue(DialogWatcher.await(10, () -> d[0].modePanel.mode != null));
        return d[0];
    }

    private static String stored(String column) {
        return DatabaseQueries.getFirstOneDataWhere("dMinimar", column, "kode", "minimar");
    }

    /** A changed store name is saved, becomes the program's store name and is shown when the window opens again. */
    @Test
    public void savedNameIsReadBack() throws Exception {
        SettingsDialog d = open();
        SwingUtilities.invokeAndWait(() -> {
            d.namaField.setText("Toko Uji p1");
            d.simpanButton.doClick();
            d.dispose();
        });
        assertEquals("Toko Uji p1", stored("nama_apotek"));
        assertEquals("Toko Uji p1", App.storeName);
        SettingsDialog again = open();
        assertEquals("Toko Uji p1", again.namaField.getText());
        SwingUtilities.invokeAndWait(again::dispose);
    }

    /** Turning the report off stores "Matikan" (ReportScheduler's off value) and no longer asks for the time; on again asks for it. */
    @Test
    public void reportOffStoresMatikan() throws Exception {
        SettingsDialog d = open();
        SwingUtilities.invokeAndWait(() -> {
            d.modePanel.comboBox.setSelectedItem("Matikan");
            d.simpanButton.doClick();
        });
        assertEquals("Matikan", stored("waktu_kirim_pesan"));
        assertFalse(d.modePanel.timeField.isEnabled());
        SwingUtilities.invokeAndWait(() -> {
            d.modePanel.comboBox.setSelectedItem("Setiap hari");
            d.simpanButton.doClick();
            d.dispose();
        });
        assertEquals("Setiap hari", stored("waktu_kirim_pesan"));
        assertTrue(d.modePanel.timeField.isEnabled());
    }
}
