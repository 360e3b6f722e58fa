/*
 * Passes each action event unchanged to the owning SettingsDialog's handleAction, so the dialog
 * holds the response logic itself.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelActionListener implements ActionListener {

    private SettingsDialog outer;

    PanelActionListener(SettingsDialog outer){
        super();
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.handleAction(event);
    }
}
