/*
 * Tests backup and restore on the database pos_backup_test. Before each test it is created and
 * made current by setting ConfigFiles.dbName and reconnecting. After each test it is dropped and
 * the name goes back to "pos". One test writes a backup with BackupDialog.create, changes the
 * table, restores it with importSqlFile and compares a text rendering of the rows. The other
 * clicks the main window's backup menu item while a helper thread answers the file chooser.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Runs on a database of its own, so that the restore replaces no other test's tables.
public class DatabaseBackupTest {

    @Before
    public void connectToOwnDatabase() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        // The database is created through the connection to the program's database, before dbName
        // is switched.
        DatabaseHelper.getConnection().createStatement().execute("CREATE DATABASE IF NOT EXISTS pos_backup_test");
        ConfigFiles.dbName = "pos_backup_test";
        // Reconnects after the name change, so ConfigFiles.connection, used by the tests, works in
        // pos_backup_test.
        DatabaseHelper.getConnection();
    }

    @After
    public void backToProgramDatabase() throws Exception {
        // Dropped through the test connection, before dbName and the connection go back to "pos".
        ConfigFiles.connection.createStatement().execute("DROP DATABASE pos_backup_test");
        ConfigFiles.dbName = "pos";
        DatabaseHelper.getConnection();
    }

    /**
     * Renders each row as kode|nama|jumlah plus a newline. A NULL comes out as "null" through
     * StringBuilder.append.
     */
    private static String rows(Statement st) throws Exception {
        StringBuilder text = new StringBuilder();
        ResultSet rs = st.executeQuery("SELECT kode, nama, jumlah FROM zbak ORDER BY kode");
        while (rs.next()) {
            text.append(rs.getString(1)).append('|').append(rs.getString(2)).append('|').append(rs.getString(3)).append('\n');
        }
        return text.toString();
    }

    @Test
    public void backupFileRestoresTheTablesAsTheyWere() throws Exception {
        Statement st = ConfigFiles.connection.createStatement();
        st.execute("CREATE TABLE zbak (kode VARCHAR(20), nama VARCHAR(50), jumlah DECIMAL(10,2))");
        // The values hold a doubled quote, backslashes, a semicolon and a NULL, which the dump
        // must carry through for the restored rows to compare equal.
        st.execute("INSERT INTO zbak VALUES ('A1', 'Toko O''Neil', 2.50), ('A2', 'back\\\\slash; semi', NULL)");
        String before = rows(st);
        File file = new File(Files.createTempDirectory("backup").toFile(), ReportUtils.backupFileName());

        // create returns once the backup is written, since succeeded is read right after it.
        BackupDialog.create(file.getPath(), "Proses backup data...");

        assertTrue(BackupDialog.succeeded);
        assertTrue(ConfigFiles.connection.getAutoCommit());
        // Deleting one row and overwriting every name means the restore must both bring rows back
        // and replace values.
        st.execute("DELETE FROM zbak WHERE kode = 'A1'");
        st.execute("UPDATE zbak SET nama = 'x'");
        assertTrue(DatabaseBackup.importSqlFile(new JProgressBar(), file.getPath()));
        assertEquals(before, rows(st));
    }

    @Test
    public void backupMenuItemWritesIntoTheChosenFolder() throws Exception {
        File folder = Files.createTempDirectory("backup").toFile();
        MainFrame frame = MainFrameViewsTest.mainWindow();
        // Searches every menu for the item named "jendela_backup". The last match wins, and item
        // stays null if none matches.
        javax.swing.JMenuItem item = null;
        for (java.awt.Component menu : frame.getJMenuBar().getComponents()) {
            for (java.awt.Component c : ((javax.swing.JMenu) menu).getMenuComponents()) {
                item = "jendela_backup".equals(c.getName()) ? (javax.swing.JMenuItem) c : item;
            }
        }
        // doClick on the event dispatch thread does not return while the file chooser is open.
        // This thread polls all windows for the chooser, then selects the folder and approves it
        // on that thread.
        Thread answer = new Thread(() -> {
            javax.swing.JFileChooser[] fc = new javax.swing.JFileChooser[1];
            try {
                DialogWatcher.await(20, () -> java.util.Arrays.stream(java.awt.Window.getWindows())
                        .anyMatch(w -> w.isShowing() && (fc[0] = TransactionTest.find(w, javax.swing.JFileChooser.class)) != null));
                SwingUtilities.invokeAndWait(() -> {
                    fc[0].setSelectedFile(folder);
                    fc[0].approveSelection();
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        answer.start();
        // invokeAndWait returns only after the menu action, including the backup, has finished, so
        // progressResult can be read straight away.
        SwingUtilities.invokeAndWait(item::doClick);
        assertTrue(FileDialogHelper.progressResult);
        File[] written = folder.listFiles();
        assertEquals(1, written.length);
        // The header of the single written file names the current database, pos_backup_test.
        assertTrue(new String(Files.readAllBytes(written[0].toPath())).contains("-- Database\t: pos_backup_test"));
    }
}
