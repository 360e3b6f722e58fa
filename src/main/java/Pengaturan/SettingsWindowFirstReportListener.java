package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowFirstReportListener
implements ActionListener {
    private SettingsDialog outer;

    SettingsWindowFirstReportListener(SettingsDialog settingsWindow) {
        this.outer = settingsWindow;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Every action from the source goes to report for this window; no state kept here.
        this.outer.report(actionEvent);
    }
}
