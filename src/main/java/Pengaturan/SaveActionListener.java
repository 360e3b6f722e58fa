/*
 * Forwards each action event it receives, unchanged, to the settings dialog's handleSave.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveActionListener implements ActionListener {

    /**
     * Set once in the constructor; a null dialog makes actionPerformed throw.
     */
    private SettingsDialog dialog;

    // Konstruktor
    SaveActionListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    // Implementasi dari ActionListener
    @Override
    public final void actionPerformed(ActionEvent e) {
        dialog.handleSave(e);
    }

}
