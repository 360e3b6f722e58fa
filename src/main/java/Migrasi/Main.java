/*
 * Lets the user choose an Access file and start a migration of it. Each click on Migrasi starts a
 * new MigrationThread with the path text as it is at that moment, and the progress bar at the
 * bottom shows its percentage.
 */
package Migrasi;

import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

/** Access to MySQL migration window: pick the Access file, then Migrasi copies it into the database. */
public final class Main extends JFrame {
    JProgressBar progressBar = new JProgressBar();
    JTextField fileField = new JTextField(30);

    public Main() {
        super("Migrasi Access to MySQL");
        JButton pilihButton = new JButton("Pilih File");
        pilihButton.addActionListener(e -> {
            JFileChooser chooser = new JFileChooser();
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                fileField.setText(chooser.getSelectedFile().getPath());
            }
        });
        JButton migrasiButton = new JButton("Migrasi");
        // Nothing stops a second click while a run is in progress, so several threads can run at
        // once.
        migrasiButton.addActionListener(e -> new MigrationThread(this, fileField.getText()).start());
        JPanel top = new JPanel();
        top.add(fileField);
        top.add(pilihButton);
        top.add(migrasiButton);
        add(top, BorderLayout.NORTH);
        progressBar.setStringPainted(true);
        add(progressBar, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Only the value is reset; the maximum stays whatever it was last set to.
     */
    void resetProgress() {
        progressBar.setValue(0);
    }
}
