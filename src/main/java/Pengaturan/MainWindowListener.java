package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowListener extends WindowAdapter {
    private SettingsDialog outer;

    MainWindowListener(SettingsDialog frame) {
        this.outer = frame;
    }

    @Override
    public final void windowClosing(WindowEvent event) {
    }

    /**
     * Runs when the window is first shown, calling into the frame in this fixed order; the value
     * from access$2500 is passed to access$2600.
     */
    @Override
    public final void windowOpened(WindowEvent event) {
        SettingsDialog.access$2600(this.outer, SettingsDialog.access$2500(this.outer));
        SettingsDialog.access$2700(this.outer);
        this.outer.refreshLayout();
        SettingsDialog.access$2900(this.outer);
        SettingsDialog.access$3000(this.outer);
        SettingsDialog.access$3100(this.outer, SettingsDialog.getSize(50));
        SettingsDialog.access$3200(this.outer);
    }
}
