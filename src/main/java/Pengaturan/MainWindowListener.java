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
     * Runs when the window is first shown, calling into the frame in this fixed order; the
     * preferred size becomes the minimum size.
     */
    @Override
    public final void windowOpened(WindowEvent event) {
        this.outer.setMinimumSize(this.outer.getPreferredSize());
        SettingsDialog.reportFirstSetUpStep(this.outer);
        this.outer.refreshLayout();
        SettingsDialog.reportSecondSetUpStep(this.outer);
        SettingsDialog.reportThirdSetUpStep(this.outer);
        SettingsDialog.reportFourthSetUpStep(this.outer, SettingsDialog.squareSize(50));
        SettingsDialog.reportFifthSetUpStep(this.outer);
    }
}
