/*
 * Tests downloading the database through DownloadDialog and uploading a script through
 * ProgressFrame. The tests wait on the static flags MainFrame.taskRunning and taskFinished and on
 * ProgressFrame.finished. One DialogWatcher collects dialogs for the whole class. The test that
 * expects a dialog clears them, and teardown asserts that none remain, so any other dialog fails
 * the class.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Download and upload of the database through the transfer windows. */
public class CommandRunnerTest {

    private static DialogWatcher watcher;

    @BeforeClass
    public static void connect() {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        watcher = new DialogWatcher("");
    }

    @AfterClass
    public static void clean() throws Exception {
        ConfigFiles.connection.createStatement().execute("DROP TABLE IF EXISTS zUnggah");
        watcher.interrupt();
        // The collected messages serve as the failure text, so an unexpected dialog is named in
        // the report.
        assertTrue(watcher.messages.toString(), watcher.messages.isEmpty());
    }

    @Test
    public void downloadWritesTheDatabaseIntoTheFile() throws Exception {
        File file = File.createTempFile("unduh", ".sql");
        // The file is removed, so the download has to create it.
        file.delete();
        DownloadDialog dialog = new DownloadDialog();
        dialog.fileField.setText(file.getPath());
        dialog.setVisible(true);
        DownloadDialog.handleAction(dialog, new ActionEvent(dialog, ActionEvent.ACTION_PERFORMED, "Unduh"));
        // The download runs apart from the test thread. The test waits for taskRunning to drop,
        // and taskFinished then tells success from failure.
        assertTrue(DialogWatcher.await(60, () -> !MainFrame.taskRunning));
        assertTrue(MainFrame.taskFinished);
        String dump = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // The whole dump is lowercased, so the table name is matched in lowercase, and "BACKUP
        // FINISH" is checked in the original text.
        assertTrue(dump.toLowerCase().contains("create table `dminimar`") && dump.contains("BACKUP FINISH"));
        file.delete();
    }

    @Test
    public void downloadIntoAMissingFolderFailsAndSaysSo() throws Exception {
        DownloadDialog dialog = new DownloadDialog();
        dialog.fileField.setText(new File("no-such-folder", "unduh.sql").getPath());
        dialog.setVisible(true);
        DownloadDialog.handleAction(dialog, new ActionEvent(dialog, ActionEvent.ACTION_PERFORMED, "Unduh"));
        assertTrue(DialogWatcher.await(60, () -> !MainFrame.taskRunning));
        // On failure, taskFinished stays false and the dialog has been disposed.
        assertTrue(!MainFrame.taskFinished && !dialog.isDisplayable());
        // The folder that is missing is not created by the failed download.
        assertTrue(!new File("no-such-folder").exists());
        // the "BackupDb Gagal" message, answered by a DialogWatcher
        watcher.messages.clear();
    }

    @Test
    public void uploadLoadsTheFileIntoTheDatabase() throws Exception {
        File file = File.createTempFile("unggah", ".sql");
        // The INSERT spans two lines and ends at its semicolon, so the upload must read it as one
        // statement to give 2 rows.
        Files.write(file.toPath(), ("DROP TABLE IF EXISTS `zUnggah`;\nCREATE TABLE `zUnggah` (kode VARCHAR(10));\n"
                + "INSERT INTO `zUnggah` VALUES ('ZU1'),\n('ZU2');\n").getBytes("UTF-8"));
        ProgressFrame frame = new ProgressFrame();
        frame.fileField.setText(file.getPath());
        javax.swing.SwingUtilities.invokeAndWait(() -> ProgressFrame.handleAction(frame, new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, "Unggah")));
        assertTrue(DialogWatcher.await(30, () -> ProgressFrame.finished));
        assertEquals(2, DatabaseUtil.getRowCount("SELECT COUNT(*) AS rowCount FROM zUnggah"));
        // The static progress dialog closes by itself after the upload, while the frame is
        // disposed by the test.
        assertTrue(DialogWatcher.await(5, () -> !ProgressFrame.dialog.isDisplayable()));
        frame.frame.dispose();
        file.delete();
    }
}
