package Network;

import javax.swing.JProgressBar;

/**
 * The command channel of the transfer windows. The session is the progress bar of the window
 * under way (MainFrame.window); a command names the file the transfer works on.
 */
public class CommandRunner {

    /** Empties a master table ("d" + label, e.g. dBarang). */
    public static void send(String table) {
        DatabaseHelper.deleteAllData(table);
    }

    /** Backup and download: writes the database into the file; closing the window may stop it (TransferCloseListener). */
    static void sendCommand(JProgressBar session, String file) {
        BackupDialog.running = true;
        BackupDialog.succeeded = false;
        BackupDialog.progressDialog = MainFrame.window;
        BackupDialog.progressBar = session;
        DatabaseBackup.backup(session, file);
        // the backup runs on its own thread and closes the window when it ends
        while (MainFrame.window.isDisplayable()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
        MainFrame.taskFinished = BackupDialog.succeeded;
        MainFrame.taskRunning = false;
    }

    /** Upload and reset: loads the file into the database; the window cannot be closed meanwhile (LockedCloseListener). */
    static void sendLockedCommand(JProgressBar session, String file) {
        BackupDialog.progressDialog = MainFrame.window;
        MainFrame.taskFinished = DatabaseBackup.importSqlFile(session, file);
        MainFrame.taskRunning = false;
    }
}
