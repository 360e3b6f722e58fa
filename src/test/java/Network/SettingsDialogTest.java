/*
 * Opens the settings dialog and checks that what it saves lands in the settings file and is read
 * back. Config.settingsFile points at a fresh temporary file for each test, and the previous path
 * and ppn are restored after it.
 */
package Network;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import java.awt.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SettingsDialogTest {

    private String settingsFile;
    private String ppn;

    @Before
    public void useOwnSettingsFile() throws Exception {
        settingsFile = Config.settingsFile;
        ppn = Config.ppn;
        // A new temporary directory per test means each test starts without a saved Backup.ini.
        Config.settingsFile = Files.createTempDirectory("settings-p1").resolve("Backup.ini").toString();
    }

    @After
    public void restoreSettingsFile() {
        Config.settingsFile = settingsFile;
        Config.ppn = ppn;
    }

    /** The window opened from the Pengaturan menu saves the PPN into the settings file, where it is read back. */
    @Test
    public void savedPpnIsReadBack() throws Exception {
        // One-element array so the dialog found inside the lambda can be used outside it.
        SettingsDialog[] d = new SettingsDialog[1];
        SwingUtilities.invokeAndWait(() -> {
            new MainFrame();
            MainFrame.initMenu();
            for (int m = 0; m < MainFrame.instance.getJMenuBar().getMenuCount(); m++) {
                JMenu menu = MainFrame.instance.getJMenuBar().getMenu(m);
                for (int i = 0; i < menu.getItemCount(); i++) {
                    JMenuItem item = menu.getItem(i);
                    // JMenu.getItem gives null for entries that are not menu items, such as
                    // separators, hence the check.
                    if (item != null && "jendela_pengaturan_program".equals(item.getName())) {
                        item.doClick();
                    }
                }
            }
            for (Window w : Window.getWindows()) {
                // Clicking the item shows the dialog, so the showing SettingsDialog is the one it
                // opened; if none is found the next line fails with a NullPointerException.
                if (w instanceof SettingsDialog && w.isShowing()) {
                    d[0] = (SettingsDialog) w;
                }
            }
            d[0].ppnField.setText("11");
            d[0].saveButton.doClick();
            d[0].dispose();
        });
        assertEquals("11", Config.read(Config.settingsFile, "ppn"));
        assertEquals("11", Config.ppn);
        // A dialog built afterwards must show the saved value.
        SwingUtilities.invokeAndWait(() -> d[0] = new SettingsDialog());
        assertEquals("11", d[0].ppnField.getText());
    }

    /** An emptied backup folder removes its key, so the exit backup falls back to the first drive. */
    @Test
    public void emptyBackupFolderUnsetsIt() throws Exception {
        Files.write(new File(Config.settingsFile).toPath(), (Config.backupPathKey + "=/tmp/\n").getBytes());
        SwingUtilities.invokeAndWait(() -> {
            SettingsDialog d = new SettingsDialog();
            assertEquals("/tmp/", d.backupField.getText());
            d.backupField.setText("");
            d.saveButton.doClick();
        });
        // Once the key is removed, Config.read is expected to return the text null.
        assertEquals("null", Config.read(Config.settingsFile, Config.backupPathKey));
    }
}
