package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowAccess5200SecondActionListener
implements ActionListener {
    private SettingsDialog outer;

    SettingsWindowAccess5200SecondActionListener(SettingsDialog settingsWindow) {
        this.outer = settingsWindow;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Routes to the window's report.
        this.outer.report(actionEvent);
    }
}
