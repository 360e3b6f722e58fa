/*
 * Relays every action event it receives to the report method of the SettingsDialog it was
 * constructed with, holding no other state.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogReportActionListener
implements ActionListener {
    private SettingsDialog outer;

    DialogReportActionListener(SettingsDialog outer) {
        this.outer = outer;
    }

    // Forwards the event to the dialog's handler
    @Override
    public final void actionPerformed(ActionEvent event) {
        this.outer.report(event);
    }
}
