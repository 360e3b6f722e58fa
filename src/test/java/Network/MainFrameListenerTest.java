/*
 * Runs the main window's close sequence and checks that it writes the automatic backup into a
 * temporary folder named in the settings file. DialogWatcher confirms the exit dialog, and a
 * security manager turns System.exit into an exception while the test runs. The settings file is
 * saved byte for byte first, then restored or deleted in the finally block.
 */
package Network;

import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainFrameListenerTest {

    /** Closing the main window, answered yes, writes the automatic backup into the folder set in the settings file. */
    @Test
    public void closingWritesBackupIntoSettingsFolder() throws Exception {
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        File folder = Files.createTempDirectory("backup-t5").toFile();
        File settings = new File(Config.settingsFile);
        // null stands for "no settings file existed", so the finally block either writes the saved
        // bytes back or deletes the file.
        byte[] saved = settings.exists() ? Files.readAllBytes(settings.toPath()) : null;
        settings.getAbsoluteFile().getParentFile().mkdirs();
        Properties p = new Properties();
        p.setProperty(Config.backupPathKey, folder.getPath() + "/");
        try (FileWriter w = new FileWriter(settings)) {
            p.store(w, null);
        }
        // Only the dialog titled Keluar gets the first option; every other dialog is closed, and
        // all messages are recorded.
        DialogWatcher watcher = new DialogWatcher("Keluar");
        Session.activeKode = "Master";
        // System.exit at the end of closing would end the test run, so it is refused here.
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check is allowed, so exit is the only thing refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            MainFrame[] frame = new MainFrame[1];
            SwingUtilities.invokeAndWait(() -> {
                frame[0] = new MainFrame();
                frame[0].setVisible(true);
            });
            // invokeLater keeps the test thread free while the close handler waits on its
            // confirmation dialog.
            SwingUtilities.invokeLater(() -> frame[0].dispatchEvent(new WindowEvent(frame[0], WindowEvent.WINDOW_CLOSING)));
            File backupDir = new File(folder, "~ Backup " + App.appName);
            // Polls for up to 60 s for exactly one .sql file in the backup subfolder that already
            // contains BACKUP FINISH. A read that fails while the file is still being written
            // counts as not yet.
            assertTrue(DialogWatcher.await(60, () -> {
                File[] files = backupDir.listFiles((d, n) -> n.endsWith(".sql"));
                try {
                    return files != null && files.length == 1 && new String(Files.readAllBytes(files[0].toPath())).contains("BACKUP FINISH");
                } catch (Exception e) {
                    return false;
                }
            }));
            assertTrue(watcher.messages.contains("Keluar dari aplikasi ini?"));
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        } finally {
            System.setSecurityManager(null);
            watcher.interrupt();
            if (saved == null) {
                settings.delete();
            } else {
                Files.write(settings.toPath(), saved);
            }
        }
    }
}
