/*
 * Lets a SettingsDialog receive action events by passing each one unchanged to its handleAction
 * method; the listener keeps no other state.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SettingsDialog.
 */
final class SettingsActionListener implements ActionListener {
    private SettingsDialog outer;

    SettingsActionListener(SettingsDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.handleAction(e);
    }
}
