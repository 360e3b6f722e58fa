package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FourthActionListener implements ActionListener {

    private SettingsDialog panel;

    /**
     * Constructor to create instance of this class.
     * 
     * @param panel SettingsDialog that handles the events received by this
     *              listener.
     */
    FourthActionListener(SettingsDialog panel) {
        // Stored without a null check, so a null panel throws NullPointerException only once an
        // action event arrives.
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        /**
         * Delegate the handling task to class SettingsDialog.
         */

        panel.handleFourthAction(ae);
    }

}
