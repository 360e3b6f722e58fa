package Network;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

// Progress dialog of a backup (DatabaseBackup.backup) or a restore (DatabaseBackup.importSqlFile).
public class BackupDialog {
    public static boolean running, succeeded, importDone;
    public static JProgressBar progressBar;
    public static JDialog progressDialog;

    /**
     * Shows a modal progress dialog and writes the backup to path; returns when the backup has
     * ended and closed the dialog. Stop (or closing the window) ends the dump after the current
     * table.
     */
    public static void create(String path, String message) {
        running = true;
        succeeded = false;
        progressBar = new JProgressBar();
        progressBar.setStringPainted(true);
        progressDialog = new JDialog((java.awt.Frame) null, message, true);
        JButton stopButton = new JButton("Stop");
        stopButton.addActionListener(e -> running = false);
        progressDialog.add(new JLabel(message), BorderLayout.NORTH);
        progressDialog.add(progressBar, BorderLayout.CENTER);
        progressDialog.add(stopButton, BorderLayout.SOUTH);
        progressDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        progressDialog.addWindowListener(new WindowAdapter() {
            // The backup starts once the dialog is up, so its closing cannot come first.
            @Override
            public void windowOpened(WindowEvent e) {
                DatabaseBackup.backup(progressBar, path);
            }

            @Override
            public void windowClosing(WindowEvent e) {
                running = false;
            }
        });
        progressDialog.pack();
        progressDialog.setLocationRelativeTo(null);
        progressDialog.setVisible(true);
    }
}
