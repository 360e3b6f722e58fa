/*
 * Forwards action events unchanged to the settings dialog that created it.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsDialogListener implements ActionListener {
    private SettingsDialog owner;

    SettingsDialogListener (SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event object is passed exactly as received; this listener inspects nothing itself.
        owner.handleEvent(e);
    }
}
