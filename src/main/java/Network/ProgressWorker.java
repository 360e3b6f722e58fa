package Network;

import java.util.concurrent.CountDownLatch;

import javax.swing.JDialog;

/**
 * Runs the job FileDialogHelper.showProgress names while its dialog shows, then sets
 * FileDialogHelper.progressResult and closes the dialog. "backup" writes the database into the
 * folder last chosen in FileDialogHelper.chooseDirectory (PathSettings.savedPath).
 */
final class ProgressWorker extends Thread {
    private final String task;

    ProgressWorker(String task, String label) {
        super(label);
        this.task = task;
    }

    @Override
    public void run() {
        FileDialogHelper.progressResult = false;
        try {
            // showProgress starts this thread before it shows its modal dialog; a dialog closed
            // before it is shown would open afterwards and never close
            while (!FileDialogHelper.dialog.isShowing()) {
                Thread.sleep(50);
            }
            FileDialogHelper.progressResult = "backup".equals(task) && backup();
        } catch (InterruptedException e) {
            FileDialogHelper.progressResult = false;
        }
        FileDialogHelper.dialog.dispose();
    }

    private static boolean backup() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        BackupDialog.running = true;
        BackupDialog.succeeded = false;
        BackupDialog.progressBar = FileDialogHelper.progressBar;
        // the backup runs on its own thread and closes BackupDialog.progressDialog when it ends
        BackupDialog.progressDialog = new JDialog() {
            @Override
            public void dispose() {
                done.countDown();
            }
        };
        DatabaseBackup.backup(FileDialogHelper.progressBar, PathSettings.savedPath + "/" + ReportUtils.backupFileName());
        done.await();
        return BackupDialog.succeeded;
    }
}
