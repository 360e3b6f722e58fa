package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener tied to the one SettingsDialog given at construction; it keeps no other state.
 */
final class ActionHandler1100
implements ActionListener {
    private SettingsDialog outer;

    ActionHandler1100(SettingsDialog outer) {
        this.outer = outer;
    }

    // Forwards the event to the dialog's handler
    @Override
    public final void actionPerformed(ActionEvent event) {
        this.outer.report(event);
    }
}
