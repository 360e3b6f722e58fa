package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

/**
 * Upload of a .sql file into the database. The frame shows the progress; closing it during the
 * upload asks whether to stop (ProgressWindowListener). The small dialog shown meanwhile cannot be
 * closed until the upload has finished (WindowCloseListener).
 */
final class ProgressFrame {
    static boolean finished = true;
    static JDialog dialog;
    JFrame frame = new JFrame("Unggah Database");
    JProgressBar progressBar = new JProgressBar();
    JTextField fileField = new JTextField(30);
    Thread uploadTask;

    ProgressFrame() {
        JButton pilihButton = new JButton("Pilih File");
        pilihButton.addActionListener(new UploadDialogActionListener(this));
        JButton unggahButton = new JButton("Unggah");
        unggahButton.addActionListener(new UploadPanelActionListener(this));
        JPanel top = new JPanel();
        top.add(fileField);
        top.add(pilihButton);
        top.add(unggahButton);
        frame.add(top, BorderLayout.NORTH);
        progressBar.setStringPainted(true);
        frame.add(progressBar, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new ProgressWindowListener(this));
        frame.pack();
        frame.setLocationRelativeTo(MainFrame.instance);
    }

    static void handleAction(ProgressFrame f, ActionEvent e) {
        if ("Pilih File".equals(e.getActionCommand())) {
            JFileChooser chooser = new JFileChooser();
            if (chooser.showOpenDialog(f.frame) == JFileChooser.APPROVE_OPTION) {
                f.fileField.setText(chooser.getSelectedFile().getPath());
            }
        } else {
            f.upload();
        }
    }

    void upload() {
        finished = false;
        dialog = new JDialog(frame, "Unggah Database");
        dialog.add(new JLabel("Mengunggah " + fileField.getText() + " ..."));
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowCloseListener(this));
        dialog.pack();
        dialog.setLocationRelativeTo(frame);
        // the import closes the dialog when it ends
        BackupDialog.progressDialog = dialog;
        String file = fileField.getText();
        uploadTask = new Thread(() -> {
            DatabaseBackup.importSqlFile(progressBar, file);
            finished = true;
        });
        uploadTask.start();
        dialog.setVisible(true);
    }

    /** After a stopped upload: the dialog may close again. */
    static void finishClosing(ProgressFrame f) {
        finished = true;
        dialog.dispose();
    }
}
