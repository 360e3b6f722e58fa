/*
 * Routes each action event to the static SettingsDialog.onEvent, passing along the dialog instance
 * stored at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameEventListener implements ActionListener {
    private SettingsDialog outer;

    FrameEventListener(SettingsDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsDialog.onEvent(outer, event);
    }
}
