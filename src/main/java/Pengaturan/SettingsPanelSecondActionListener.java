package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to the panel's handleSecondAction; while this listener
 * stays registered, it keeps that panel reachable.
 */
final class SettingsPanelSecondActionListener implements ActionListener {

    private SettingsDialog panel;

    /**
     * Constructor to create instance of this class.
     * 
     * @param panel SettingsDialog that handles the events received by this
     *              listener.
     */
    SettingsPanelSecondActionListener(SettingsDialog panel) {
        this.panel = panel;

        return;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        /**
         * Delegate the handling task to class SettingsDialog.
         */

        panel.handleSecondAction(ae);
        return;
    }

}
