package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SettingsPanel.
 */
final class SettingsActionListener implements ActionListener {
    private SettingsPanel outer;

    /**
     * A null outer is not rejected here; it fails only when an event arrives.
     */
    SettingsActionListener(SettingsPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.handleAction(e);
    }
}
