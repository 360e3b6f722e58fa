/*
 * Sends each action event to the owning SettingsDialog's resetChanges, the counterpart of the
 * listener calling applyChanges.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowResetListener implements ActionListener{
    private SettingsDialog owner;

    SettingsWindowResetListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Nothing is filtered here, so every event reaches resetChanges.
        owner.resetChanges(e);
    }
}
