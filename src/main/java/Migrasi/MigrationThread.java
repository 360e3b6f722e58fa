/*
 * Runs Migrator.migrate on this thread while the Main window shows an indeterminate progress bar
 * and wait cursor, reports any exception through ReportUtils, then resets the window and starts a
 * ProgressWorker on it.
 */
package Migrasi;

import Network.ReportUtils;

import java.awt.Cursor;

public final class MigrationThread extends Thread {

    private Main main;

    public MigrationThread(Main main, String accessFile) {
        this.main = main;
        // The path is a static field, so a second MigrationThread built before this one runs
        // replaces it.
        Migrator.accessFile = accessFile;
    }

    @Override
    public final void run() {
        try {
            main.setTitle("Migrasi Access to MySQL ...");
            main.progressBar.setIndeterminate(true);
            main.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Migrator.migrate();
        } catch (Exception e) {
            ReportUtils.showError(null, e.toString());
        } finally {
            // A separate try here keeps errors from the reset from escaping run; they are reported
            // the same way.
            try {
                main.progressBar.setIndeterminate(false);
                main.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                main.resetProgress();
                new ProgressWorker(main, main).start();
            } catch (Exception e) {
                ReportUtils.showError(null, e.toString());
            }
        }
    }
}
