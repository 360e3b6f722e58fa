/*
 * Checks the master-data deletion panel end to end. Rows are seeded in dKaryawan and dSales, and
 * the panel is opened on the event thread and found among the open windows by its title. Only the
 * Karyawan box is ticked, and every button on the panel is clicked. A DialogWatcher for
 * "konfirmasi" dialogs answers for the user. The test then expects the success message, the dialog
 * closed, dKaryawan empty and the dSales row kept.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.DatabaseUtil;
import Network.DialogWatcher;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class HapusMasterTest {

    /** Only the ticked master table is emptied, after confirming. */
    @Test
    public void tickedMasterTableIsEmptied() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        // The later check expects the whole of dKaryawan to be empty, not just this row.
        ConfigFiles.connection.createStatement().execute("INSERT INTO dKaryawan (kode) VALUES ('ZHM-1')");
        ConfigFiles.connection.createStatement().execute("INSERT INTO dSales (kode) VALUES ('ZHM-2')");
        Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof DialogWatcher).forEach(Thread::interrupt);
        DialogWatcher watcher = new DialogWatcher("konfirmasi");
        // The constructor shows the dialog, so it is queued and the test thread polls dialog()
        // until the window appears.
        SwingUtilities.invokeLater(HapusMaster::new);
        assertTrue(DialogWatcher.await(10, () -> dialog() != null));
        // The content pane of the found dialog is the HapusMaster panel itself.
        HapusMaster panel = (HapusMaster) dialog().getContentPane();
        SwingUtilities.invokeAndWait(() -> {
            for (Component c : panel.getComponents()) {
                if (c instanceof JCheckBox && ((JCheckBox) c).getText().equals("Karyawan")) ((JCheckBox) c).setSelected(true);
            }
        });
        // Every JButton on the panel is clicked in turn. The calls are queued because the
        // confirmation blocks the event thread.
        SwingUtilities.invokeLater(() -> Arrays.stream(panel.getComponents()).filter(c -> c instanceof JButton).forEach(c -> ((JButton) c).doClick()));
        assertTrue(DialogWatcher.await(10, () -> watcher.messages.contains("Hapus data master berhasil")));
        watcher.interrupt();
        assertTrue(DialogWatcher.await(10, () -> !panel.dialog.isShowing()));
        assertEquals(0, DatabaseUtil.getRowCount("SELECT COUNT(*) AS rowCount FROM dKaryawan"));
        assertEquals(1, DatabaseUtil.getRowCount("SELECT COUNT(*) AS rowCount FROM dSales WHERE kode = 'ZHM-2'"));
        // Only the dSales row needs removing by hand; the dKaryawan row has already been deleted
        // by the panel.
        ConfigFiles.connection.createStatement().execute("DELETE FROM dSales WHERE kode = 'ZHM-2'");
        SwingUtilities.invokeAndWait(() -> panel.dialog.dispose());
    }

    private static JDialog dialog() {
        // Gives the first showing JDialog titled "Menghapus master", or null while none is shown,
        // so the same call serves for both waiting and fetching.
        return (JDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing() && "Menghapus master".equals(((JDialog) w).getTitle())).findFirst().orElse(null);
    }
}
