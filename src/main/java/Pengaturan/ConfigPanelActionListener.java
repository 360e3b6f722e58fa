/*
 * Relays each action event unchanged to SettingsDialog.redButtonActionPerformed, keeping it apart
 * from the dialog's buttonActionPerformed path.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfigPanelActionListener implements ActionListener {
    private SettingsDialog owner;
    
    ConfigPanelActionListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        // The dialog receives this same ActionEvent object.
        owner.redButtonActionPerformed(ae);
    }
}
