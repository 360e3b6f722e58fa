package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowAccess5000FirstActionListener
implements ActionListener {
    private SettingsDialog outer;

    SettingsWindowAccess5000FirstActionListener(SettingsDialog settingsWindow) {
        this.outer = settingsWindow;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Every action from the source goes to access$5000 for this window; no state kept here.
        SettingsDialog.access$5000(this.outer, actionEvent);
    }
}
