/*
 * Wraps SettingsDialog.close in a Swing Action, so a button or key binding using it passes its
 * ActionEvent to close.
 */
package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ConfigWindowAction extends AbstractAction {
    private SettingsDialog owner;
    
    ConfigWindowAction(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.close(ae);
    }
}
