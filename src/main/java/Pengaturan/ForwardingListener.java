/*
 * Relays every action event, together with the dialog it was built for, to SettingsDialog's static
 * dispatcher, which decides what the event means.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingListener implements ActionListener {

    private SettingsDialog dialog;

    ForwardingListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        SettingsDialog.dispatchAction(dialog, e);
    }
}
