/*
 * Relays each action event unchanged to SettingsDialog.buttonActionPerformed, which does the
 * handling.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfigDialogActionListener implements ActionListener {
    private SettingsDialog owner;
    
    ConfigDialogActionListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        // Forwarding the event itself lets the dialog read its source.
        owner.buttonActionPerformed(ae);
    }
}
