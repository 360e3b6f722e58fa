package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SettingsFrame.
 */
final class SettingsApplyListener implements ActionListener {
    private SettingsFrame outer;

    SettingsApplyListener(SettingsFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Runs on the event dispatch thread, so handleApply holds up repainting until it returns.
        outer.handleApply(e);
    }
}
