/*
 * Routes each action event to the static SettingsDialog.onClose, passing along the dialog instance
 * stored at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogCloseListener implements ActionListener {
    private SettingsDialog outer;

    DialogCloseListener(SettingsDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsDialog.onClose(outer, event);
    }
}
