/*
 * Dialog owned by MainFrame.instance with a path field, prefilled from ReportUtils.backupFileName,
 * and two buttons that share one listener. handleAction tells them apart by action command. "Pilih
 * File" opens a save chooser; any other command starts the download thread.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

/** Download of the database into a .sql file, through the command channel ("unduh"). */
final class DownloadDialog extends JDialog {
    JTextField fileField = new JTextField(ReportUtils.backupFileName(), 30);
    JProgressBar progressBar = new JProgressBar();

    DownloadDialog() {
        super(MainFrame.instance, "Unduh Database");
        DownloadDialogActionListener listener = new DownloadDialogActionListener(this);
        JButton pilihButton = new JButton("Pilih File");
        JButton unduhButton = new JButton("Unduh");
        pilihButton.addActionListener(listener);
        unduhButton.addActionListener(listener);
        JPanel top = new JPanel();
        top.add(fileField);
        top.add(pilihButton);
        top.add(unduhButton);
        add(top, BorderLayout.NORTH);
        progressBar.setStringPainted(true);
        add(progressBar, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(MainFrame.instance);
    }

    static void handleAction(DownloadDialog d, ActionEvent e) {
        // The action command defaults to the button text, so renaming the chooser button would
        // send it down the download branch.
        if ("Pilih File".equals(e.getActionCommand())) {
            JFileChooser chooser = new JFileChooser();
            chooser.setSelectedFile(new File(d.fileField.getText()));
            // If the chooser is cancelled or closed, the path field keeps its previous text.
            if (chooser.showSaveDialog(d) == JFileChooser.APPROVE_OPTION) {
                d.fileField.setText(chooser.getSelectedFile().getPath());
            }
        } else {
            // The dialog and its progress bar go into MainFrame's static fields before the thread
            // starts. Each press of Unduh starts another thread with the field text as it stands.
            MainFrame.window = d;
            MainFrame.session = d.progressBar;
            new CommandWindowThread(d.fileField.getText(), "unduh database").start();
        }
    }
}
