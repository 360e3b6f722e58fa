/*
 * Sends action events to the dialog's handleApply instead of handleAction, so the dialog handles
 * these separately from its other listeners' events.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SettingsDialog.
 */
final class SettingsApplyListener implements ActionListener {
    private SettingsDialog outer;

    SettingsApplyListener(SettingsDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.handleApply(e);
    }
}
