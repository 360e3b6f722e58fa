/*
 * Passes each action event to SettingsDialog's handleSecondaryAction, giving the dialog a second
 * entry point apart from the handleAction path used by PanelActionListener.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelSecondaryActionListener implements ActionListener {

    private SettingsDialog outer;

    PanelSecondaryActionListener(SettingsDialog outer){
        super();
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.handleSecondaryAction(event);
    }
}
