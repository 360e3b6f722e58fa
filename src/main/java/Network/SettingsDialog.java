/*
 * Loads the settings file into three text fields and, on save, writes them back trimmed. Saving
 * starts from a fresh load of the file, so keys other than these three survive. The two Pilih
 * buttons fill a field from a file chooser that opens at the field's current text. Only after the
 * file is stored is the shared Config.ppn updated, so the rest of the program sees the new percent
 * without reloading the file.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The program's settings file (Config.settingsFile): the PPN percent, the store's logo file and the
 * folder of the automatic backup written on exit (empty: the first drive that exists). Opened from
 * the main window's Pengaturan menu.
 */
public class SettingsDialog extends JDialog {

    JTextField ppnField = new JTextField(20);
    JTextField logoField = new JTextField(20);
    JTextField backupField = new JTextField(20);
    JButton saveButton = new JButton("Simpan");
    JLabel statusLabel = new JLabel(" ");

    public SettingsDialog() {
        super((Frame) null, "Pengaturan Program");
        // A key missing from the file shows as an empty field, and saveSettings treats an empty
        // field as removal, so opening and saving without edits never adds a key.
        Properties settings = Config.load(Config.settingsFile);
        ppnField.setText(settings.getProperty("ppn", ""));
        logoField.setText(settings.getProperty("logo", ""));
        backupField.setText(settings.getProperty(Config.backupPathKey, ""));
        JButton logoButton = new JButton("Pilih");
        JButton backupButton = new JButton("Pilih");
        JButton closeButton = new JButton("Tutup");
        logoButton.addActionListener(new SettingsFrameActionListener(this));
        backupButton.addActionListener(new OptionsFrameActionListener(this));
        saveButton.addActionListener(new SettingsDialogActionListener(this));
        closeButton.addActionListener(new OptionsActionListener(this));
        // Three columns filled row by row: each row holds a label, its field and a button, and the
        // blank label pads the PPN row, which has no button.
        JPanel form = new JPanel(new GridLayout(0, 3, 4, 4));
        form.add(new JLabel("PPN (%)"));
        form.add(ppnField);
        form.add(new JLabel());
        form.add(new JLabel("Logo"));
        form.add(logoField);
        form.add(logoButton);
        form.add(new JLabel("Folder backup"));
        form.add(backupField);
        form.add(backupButton);
        form.add(statusLabel);
        form.add(saveButton);
        form.add(closeButton);
        add(form, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(null);
    }

    /** Writes the fields into the settings file; an empty field removes its key. */
    void saveSettings(ActionEvent e) {
        // Reloading here instead of reusing the constructor's copy keeps every key that is not in
        // the entries table below.
        Properties settings = Config.load(Config.settingsFile);
        String[][] entries = {{"ppn", ppnField.getText()}, {"logo", logoField.getText()}, {Config.backupPathKey, backupField.getText()}};
        for (String[] entry : entries) {
            // A field of only spaces counts as empty and drops its key; " 11 " is stored as "11".
            if (entry[1].trim().isEmpty()) {
                settings.remove(entry[0]);
            } else {
                settings.setProperty(entry[0], entry[1].trim());
            }
        }
        try (FileOutputStream out = new FileOutputStream(Config.settingsFile)) {
            settings.store(out, null);
            // This runs only after store succeeds; if the write throws, Config.ppn keeps its old
            // value and only the error is shown. A removed ppn key reads back as "0".
            Config.ppn = settings.getProperty("ppn", "0");
            statusLabel.setText("Tersimpan");
        } catch (IOException ex) {
            ReportUtils.showError((JLayeredPane) null, ex.toString());
        }
    }

    /** Picks the logo file. */
    static void chooseLogoFile(SettingsDialog d, ActionEvent e) {
        choose(d.logoField, JFileChooser.FILES_ONLY, "");
    }

    /** Picks the backup folder (kept with a closing separator: the backup folder is appended to it). */
    static void chooseBackupFolder(SettingsDialog d, ActionEvent e) {
        choose(d.backupField, JFileChooser.DIRECTORIES_ONLY, "/");
    }

    private static void choose(JTextField field, int mode, String end) {
        JFileChooser chooser = new JFileChooser(field.getText());
        chooser.setFileSelectionMode(mode);
        if (chooser.showOpenDialog(field) == JFileChooser.APPROVE_OPTION) {
            // The end suffix goes straight after the chosen path, so picking the folder /data/bak
            // stores "/data/bak/" and a logo file gets no suffix.
            field.setText(chooser.getSelectedFile().getPath() + end);
        }
    }
}
