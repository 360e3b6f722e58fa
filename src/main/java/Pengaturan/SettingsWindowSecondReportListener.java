/*
 * Forwards every action event to report on the SettingsDialog it was built with, keeping no state
 * besides that dialog.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowSecondReportListener
implements ActionListener {
    private SettingsDialog outer;

    SettingsWindowSecondReportListener(SettingsDialog settingsWindow) {
        this.outer = settingsWindow;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Routes to the window's report.
        this.outer.report(actionEvent);
    }
}
