/*
 * Behaves like SettingsDialogListener by passing each action event to the owning SettingsDialog's
 * handleEvent method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelListener implements ActionListener {
    private SettingsDialog owner;

    /**
     * Without a null check, a null owner fails only when the first event arrives.
     */
    SettingsPanelListener (SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        owner.handleEvent(e);
    }
}
