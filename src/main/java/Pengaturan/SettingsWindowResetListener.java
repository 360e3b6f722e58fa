package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every action event it receives to the owning window's resetChanges method.
 */
final class SettingsWindowResetListener implements ActionListener{
    private SettingsWindow owner;

    SettingsWindowResetListener(SettingsWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        owner.resetChanges(e);
    }
}
