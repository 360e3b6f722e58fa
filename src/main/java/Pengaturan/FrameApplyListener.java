/*
 * Routes each action event to the static SettingsDialog.onApply, passing along the dialog instance
 * stored at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameApplyListener implements ActionListener {
    private SettingsDialog outer;

    FrameApplyListener(SettingsDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsDialog.onApply(outer, event);
    }
}
