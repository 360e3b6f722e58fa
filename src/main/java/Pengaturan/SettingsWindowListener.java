/*
 * Routes each action event to the owning SettingsDialog's applyChanges, not handleEvent as the
 * other listeners do.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowListener implements ActionListener{
    private SettingsDialog owner;

    SettingsWindowListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged.
        owner.applyChanges(e);
    }
}
