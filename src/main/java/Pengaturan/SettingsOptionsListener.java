/*
 * Behaves like SettingsActionListener: each action event goes unchanged to handleAction on the
 * dialog given at construction, which holds all the logic.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SettingsDialog.
 */
final class SettingsOptionsListener implements ActionListener {
    private SettingsDialog outer;

    SettingsOptionsListener(SettingsDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.handleAction(e);
    }
}
